package app.core;

/**
 * Shows a TPA basket for authorization (TpaBasketPlugin.presenter): authorize reports the outcome to
 * the listener; close ends the shown authorization.
 */
public interface BasketAuthorizer {
    void authorize(Basket basket, AuthorizationParameters2 parameters, AuthorizationFlow.Listener listener);

    void close();
}
