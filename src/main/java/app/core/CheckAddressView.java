package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the orchestrator's check-address screen (DetailsViewBinding): the subtitle and footer
 * texts, and whether the screen shows its alternate texts (title and primary button).
 */
public final class CheckAddressView {
    public final MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public final MutableLiveData<String> footerText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> alternateMode = new MutableLiveData<>(Boolean.FALSE);
}
