package app.core;

/** Kind of an order in a basket: a single order, or one payment of a group (GetBasketResponseHandler). */
public enum BasketKind {
    SINGLE_ORDERS,
    GROUP_PAYMENTS
}
