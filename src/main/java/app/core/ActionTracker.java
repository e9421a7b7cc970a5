package app.core;

/** Tracks the clicks of a product action: eventLog.logEvent(event, page) with string resources. */
public final class ActionTracker {
    public final EventLog eventLog;

    public ActionTracker(Analytics analytics) {
        this.eventLog = new EventLog(analytics);
    }

    public static final class EventLog {
        private final Analytics analytics;

        public EventLog(Analytics analytics) {
            this.analytics = analytics;
        }

        /** Sends the event (name resource) for the page (name resource); without analytics nothing is sent. */
        public void logEvent(int eventName, int pageName) {
            if (analytics != null) {
                analytics.trackEvent(eventName, pageName);
            }
        }
    }
}
