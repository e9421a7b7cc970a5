package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * State of a debit card's geo profile status row (GeoProfileStatusPresenter writes, the row
 * observes): the row's view state, and errors to show once.
 */
public final class GeoProfileStatusViewStateContainer {
    public final MutableLiveData<GeoProfileStatusViewState> viewState = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Exception>> exceptionEvent = new MutableLiveData<>();
}
