package app.core;

/**
 * Tracking of the order detail card's actions: tracker.track(event, screen) reports an action
 * (a tracking string resource) on the card's screen (a page-name string resource).
 */
public final class OrderActionsHelper {
    public final Tracker tracker;
    public final int screen;

    public OrderActionsHelper(Analytics analytics, int screen) {
        this.tracker = new Tracker(analytics);
        this.screen = screen;
    }

    public static final class Tracker {
        private final Analytics analytics;

        public Tracker(Analytics analytics) {
            this.analytics = analytics;
        }

        public void track(int eventName, int pageName) {
            analytics.trackEvent(eventName, pageName);
        }
    }
}
