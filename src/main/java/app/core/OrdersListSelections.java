package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Choices made on the orders list for the host to act on (activity scope): edit the payee name of
 * an order, open the transfer form for an order, or transfer it by hand.
 */
public final class OrdersListSelections {
    public final MutableLiveData<Consumable<Order>> accountNameSelections = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Order>> transferSelections = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Order>> manualTransferSelections = new MutableLiveData<>();

    public static final class OrdersListViewModel extends ViewModel {
        public final OrdersListSelections state = new OrdersListSelections();
    }
}
