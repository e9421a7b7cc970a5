package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * View state of one consent row (ConsentLayoutBinding / ConsentCheckBinding): whether the customer
 * has ticked the consent; the row's switch reads and writes it.
 */
public final class ConsentViewState {
    public final MutableLiveData<Boolean> isConsentChecked;
    /** The credit cards the consent is given for, once the customer continues (none without consent). */
    public final MutableLiveData<Consumable<java.util.List<Object>>> selectedCards = new MutableLiveData<>();
    /** Failures to show to the host of the consent row. */
    public final MutableLiveData<Consumable<BaseException>> exceptions = new MutableLiveData<>();

    public ConsentViewState(MutableLiveData<Boolean> isConsentChecked) {
        this.isConsentChecked = isConsentChecked;
    }

    /** Starts unticked. */
    public ConsentViewState() {
        this(new MutableLiveData<>(Boolean.FALSE));
    }
}
