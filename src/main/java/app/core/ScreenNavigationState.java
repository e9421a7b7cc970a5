package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

/** Requests from the orders screens to their host (activity scope): start a new order (transfer). */
public final class ScreenNavigationState {
    public final MutableLiveData<Consumable<Unit>> newOrderRequests = new MutableLiveData<>();

    public static final class ScreenNavigationViewModel extends ViewModel {
        public final ScreenNavigationState state = new ScreenNavigationState();
    }
}
