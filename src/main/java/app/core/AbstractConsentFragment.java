package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Base of the consent screens (created by ConsentLauncherKt.createConsent): they read what to
 * approve from their arguments and report their outcome and loading state through live data,
 * which the host (ConsentFacadeActivity) observes. Each value is handed out once (Consumable).
 */
public abstract class AbstractConsentFragment extends Fragment {
    public final MutableLiveData<Consumable<ConsentScreenResult>> screenResult = new MutableLiveData<>();

    public final MutableLiveData<Consumable<Boolean>> loading = new MutableLiveData<>();

    public LiveData<Consumable<ConsentScreenResult>> getScreenResult() {
        return screenResult;
    }

    public LiveData<Consumable<Boolean>> getLoadingState() {
        return loading;
    }

    /** What this screen asks consent for (from its arguments). */
    protected final ConsentType getConsentType() {
        return ConsentArgumentsKt.getConsentType(getArguments());
    }

    /** The analytics page name of the approval flow (from its arguments). */
    protected final String getPageName() {
        return ConsentArgumentsKt.getPageName(getArguments());
    }

    /** The channel agreement the consent is given under (from its arguments). */
    protected final ActionRequest getChannelAgreement() {
        return ChannelAgreementArgs.getChannelAgreement(getArguments());
    }

    protected final void showLoading(boolean show) {
        loading.setValue(new Consumable<>(show));
    }

    protected final void finishWith(ConsentScreenResult result) {
        showLoading(false);
        screenResult.setValue(new Consumable<>(result));
    }

    /** Back or up pressed on the host: leaving the screen dismisses the consent. */
    public void onNavigateBack() {
        finishWith(ConsentScreenResult.Dismissed.INSTANCE);
    }
}
