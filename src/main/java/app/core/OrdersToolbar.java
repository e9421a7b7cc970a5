package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The orders toolbar as the orders screens share it (activity scope): OrdersFragment sets the
 * configuration (title, back button, new order button) and the host fragment draws it.
 */
public final class OrdersToolbar {
    private OrdersToolbar() {
    }

    public static final class State {
        public final MutableLiveData<OrdersToolbarConfiguration> toolbarConfiguration = new MutableLiveData<>();
    }

    public static final class ToolbarViewModel extends ViewModel {
        public final State state = new State();
    }
}
