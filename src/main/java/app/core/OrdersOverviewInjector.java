package app.core;

/** Supplies what the orders overview's view model is built from (OrdersOverviewViewModel.Factory). */
public final class OrdersOverviewInjector {

    /** A fresh state, with no results yet. */
    public OrdersOverviewState createState() {
        return new OrdersOverviewState();
    }
}
