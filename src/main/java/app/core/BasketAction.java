package app.core;

/**
 * What the customer is asked to do with a basket (the backend's basket "action"). The app knows
 * authorization: a basket without an action is treated as one to authorize.
 */
public enum BasketAction {
    AUTHORIZATION
}
