package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * State of a payment-request detail screen: the fragments observe state (DetailedState) and
 * events, the detail layouts' bindings read the same state as stateDataWrapper.
 */
public class ProgressViewModel {
    protected final MutableLiveData<DetailedState> mutableState = new MutableLiveData<>(DetailedState.Loading.INSTANCE);
    protected final MutableLiveData<Consumable<DetailedEvent>> mutableEvents = new MutableLiveData<>();
    public final LiveData<DetailedState> state = mutableState;
    public final LiveData<DetailedState> stateDataWrapper = mutableState;
    public final LiveData<Consumable<DetailedEvent>> events = mutableEvents;

    public void setState(DetailedState newState) {
        mutableState.postValue(newState);
    }

    public void sendEvent(DetailedEvent event) {
        mutableEvents.postValue(new Consumable<>(event));
    }
}
