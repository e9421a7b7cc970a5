package app.core;

/**
 * What made the app fetch the approval basket (GetBasketAsyncTask tracks it): the login, a refresh
 * of the overview, or a push message.
 */
public enum BasketSource {
    LOGIN,
    REFRESH,
    PUSH
}
