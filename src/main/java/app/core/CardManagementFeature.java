package app.core;

/**
 * The card management feature as the settings hub sees it (orig.
 * com.brarerix.mobile.cardmanagement.CardManagementFeature): the login session whose feature
 * switches decide it, and the subscriptions service.
 */
public final class CardManagementFeature {
    public final LoginSession loginSession;
    public final SubscriptionsService subscriptionsService;

    public CardManagementFeature(LoginSession loginSession, SubscriptionsService subscriptionsService) {
        this.loginSession = loginSession;
        this.subscriptionsService = subscriptionsService;
    }

    /** What switches card management off: the subscriptions service (off for business). */
    public final SubscriptionsService getFeatureToggle() {
        return subscriptionsService;
    }
}
