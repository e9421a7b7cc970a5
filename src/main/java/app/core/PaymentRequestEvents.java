package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * State holder of the create-payment-request screen, shared by its controller (which dispatches)
 * and the create layout's binding (which observes stateData). Starts in Empty (loading).
 */
public final class PaymentRequestEvents {
    private final MutableLiveData<PaymentRequestState> mutableState = new MutableLiveData<>(PaymentRequestState.Empty.INSTANCE);
    public final LiveData<PaymentRequestState> stateData = mutableState;

    public PaymentRequestState getState() {
        return mutableState.getValue();
    }

    /** Posts the new state (callable from any thread). */
    public void setState(PaymentRequestState state) {
        mutableState.postValue(state);
    }

    /** Shows the wizard step of the given action. */
    public void dispatch(PaymentRequestActions action) {
        setState(new PaymentRequestState.Content(action));
    }
}
