package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

/** Navigation back to the orders list (OrdersFragment scope), e.g. after an order was cancelled. */
public final class ListNavigation {
    private ListNavigation() {
    }

    public static final class Triggers {
        public final MutableLiveData<Consumable<Unit>> navigateToList = new MutableLiveData<>();
    }

    public static final class ListViewModel extends ViewModel {
        public final Triggers triggers = new Triggers();
    }
}
