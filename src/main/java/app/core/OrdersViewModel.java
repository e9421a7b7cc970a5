package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the orders list (OrdersListBinding's viewState, passed on to the account-selector row
 * and the empty/error views): the row actions, the one-shot events, and the list state. select(state)
 * sets a state and posts it to selections, so the host (re)loads for it; the error view's retry selects
 * the current state again.
 */
public final class OrdersViewModel extends ViewModel {
    public final OrderActions actions;
    public final OrderEvents events = new OrderEvents();
    private final MutableLiveData<OrdersListState> state;
    public final ConsentStateContainer.Events<Consumable<OrdersListState>> selections = new ConsentStateContainer.Events<>();

    public OrdersViewModel(OrderActions actions, MutableLiveData<OrdersListState> state) {
        this.actions = actions;
        this.state = state;
    }

    public LiveData<OrdersListState> getState() {
        return state;
    }

    public OrdersListState currentState() {
        return state.getValue();
    }

    public void select(OrdersListState selected) {
        state.setValue(selected);
        selections.post(new Consumable<>(selected));
    }
}
