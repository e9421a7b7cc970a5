package app.core;

/**
 * What the notification settings screens are built from once the activity has prepared it:
 * the backend the thresholds are sent to, the push feature configuration, the push token
 * registration and the screen analytics.
 */
public final class NotificationSettingsInjectorState {
    public final BackendCommunication backendCommunication;
    public final PushNotificationsFeatureBuilder pushNotificationsFeatureBuilder;
    public final TokenManager tokenManager;
    public final NotificationSettingsAnalytics analytics;

    public NotificationSettingsInjectorState(BackendCommunication backendCommunication,
                                             PushNotificationsFeatureBuilder pushNotificationsFeatureBuilder,
                                             TokenManager tokenManager, NotificationSettingsAnalytics analytics) {
        this.backendCommunication = backendCommunication;
        this.pushNotificationsFeatureBuilder = pushNotificationsFeatureBuilder;
        this.tokenManager = tokenManager;
        this.analytics = analytics;
    }
}
