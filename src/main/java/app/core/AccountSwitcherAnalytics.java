package app.core;

/**
 * Analytics of the account switcher dialog (account_switcher_dialog_fragment): its button taps
 * are tracked as events, named by string resource, on the dialog's page.
 */
public final class AccountSwitcherAnalytics {
    private final Analytics analytics;
    private final int pageName;

    public AccountSwitcherAnalytics(Analytics analytics, int pageName) {
        this.analytics = analytics;
        this.pageName = pageName;
    }

    /** Tracks eventName (a string resource) as an interaction of the given type on the dialog's page. */
    public void track(int eventName, EventType type) {
        if (type == EventType.CLICK) {
            analytics.trackEvent(eventName, pageName);
        }
    }
}
