package app.core;

import com.brarerix.mobile.INGApplication;

/**
 * What ApplicationComponent.getPreferences().buildControllerService() hands out: the application
 * and the user's subscriptions, resolved at the time of the call.
 */
public final class PreferencesProvider {
    public final INGApplication application;
    public final SubscriptionsService subscriptionsService;

    public PreferencesProvider(INGApplication application, SubscriptionsService subscriptionsService) {
        this.application = application;
        this.subscriptionsService = subscriptionsService;
    }
}
