package app.core;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The orders-list state the order bindings observe (OrdersListBinding's stateHolder, OrderBaseBinding's
 * stateModel, the account-selector/empty-view rows' state): the list state (loading, loaded, empty,
 * error...), the accounts the selector shows, and the order details whose enabled flag decides whether
 * an action row is shown. The rows read the list state as liveState, the list binding as state: the
 * same LiveData.
 */
public final class OrderStateModel {
    public final LiveData<OrdersListState> state;
    public final LiveData<OrdersListState> liveState;
    public final LiveData<List<AccountSelectorItem>> accounts;
    public final OrderDetails details;

    public OrderStateModel(LiveData<OrdersListState> state, LiveData<List<AccountSelectorItem>> accounts, OrderDetails details) {
        this.state = state;
        this.liveState = state;
        this.accounts = accounts;
        this.details = details;
    }
}
