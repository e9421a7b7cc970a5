package app.core;

/**
 * oneapp.push.settings.NotificationSettingsAnalytics: the analytics tracker the notification
 * settings screens report to.
 */
public final class NotificationSettingsAnalytics {
    public final Analytics analytics;

    public NotificationSettingsAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }
}
