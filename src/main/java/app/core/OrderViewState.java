package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * View state of the order detail card (binding variable viewState): the shown order, which
 * actions the card offers, and the dialog requests (popup) the screen observes.
 */
public final class OrderViewState {
    public final MutableLiveData<Order> orderDetails = new MutableLiveData<>();
    public final OrderCardConfig config;
    public final ConsentStateContainer.Events<OrderPopup.Option> popup = new ConsentStateContainer.Events<>();

    public OrderViewState(Order order, OrderCardConfig config) {
        this.config = config;
        this.orderDetails.setValue(order);
    }

    /** Shows another version of the order (e.g. after a refresh). */
    public void update(Order order) {
        orderDetails.postValue(order);
    }
}
