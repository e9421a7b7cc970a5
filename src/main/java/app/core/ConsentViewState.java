package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * View state of one consent row (ConsentLayoutBinding / ConsentCheckBinding): whether the customer
 * has ticked the consent; the row's switch reads and writes it.
 */
public final class ConsentViewState {
    public final MutableLiveData<Boolean> isConsentChecked;

    public ConsentViewState(MutableLiveData<Boolean> isConsentChecked) {
        this.isConsentChecked = isConsentChecked;
    }
}
