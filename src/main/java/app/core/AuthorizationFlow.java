package app.core;

/**
 * The authorization of a TPA basket shown by a BasketAuthorizer (TpaBasketPlugin): its Listener
 * gets the consent the customer gave, or the failure message.
 */
public interface AuthorizationFlow {

    interface Listener {
        void onSuccess(ConsentResponse consentResponse);

        void onFailure(String message);
    }
}
