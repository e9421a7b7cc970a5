package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** Holds the refund confirmation state the interactor posts and ShowRefundFragment observes. */
public final class RefundStateHolder {
    private final MutableLiveData<RefundState> mutableState = new MutableLiveData<>();
    public final LiveData<RefundState> state = mutableState;

    public void post(RefundState newState) {
        mutableState.postValue(newState);
    }
}
