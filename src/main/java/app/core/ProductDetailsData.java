package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * View state of the "PSD2 consent missing" dialog (productshop__fragment_psd2_consent_missing):
 * the string resources of its button label, title and subtitle, chosen by why the consent is
 * missing, and the dialog state the action footer and the fragment observe.
 */
public final class ProductDetailsData {
    public final LiveData<Integer> label;
    public final LiveData<Integer> title;
    public final LiveData<Integer> subtitle;
    public final MutableLiveData<Psd2ConsentMissingState> state =
            new MutableLiveData<>(Psd2ConsentMissingState.Idle.INSTANCE);

    public ProductDetailsData(Psd2ConsentStatus status) {
        boolean expired = status == Psd2ConsentStatus.EXPIRED;
        this.label = new MutableLiveData<>(expired
                ? oneapp.productshop.R.string.psd2_consent_missing_button_renew
                : oneapp.productshop.R.string.psd2_consent_missing_button_give);
        this.title = new MutableLiveData<>(expired
                ? oneapp.productshop.R.string.psd2_consent_missing_title_expired
                : oneapp.productshop.R.string.psd2_consent_missing_title_not_given);
        this.subtitle = new MutableLiveData<>(expired
                ? oneapp.productshop.R.string.psd2_consent_missing_subtitle_expired
                : oneapp.productshop.R.string.psd2_consent_missing_subtitle_not_given);
    }
}
