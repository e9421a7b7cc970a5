package app.core;

/**
 * The app's side of the orders module (given to OrdersFragmentSetup): the module reports failures
 * of its screens through the shared orders state, which the host fragment shows.
 */
public final class OrdersFragmentCallbacks {
    public OrdersFragmentCallbacks(byte marker) {
    }

    public void onException(OrdersSharedState state, BaseException exception) {
        state.exceptions.postValue(new Consumable<>(exception));
    }
}
