package app.core;

import androidx.lifecycle.MutableLiveData;

/** Holds the amount sheet's pending state; the sheet observes state. */
public final class AmountStateHolder {
    public final MutableLiveData<AmountViewState> state = new MutableLiveData<>();
}
