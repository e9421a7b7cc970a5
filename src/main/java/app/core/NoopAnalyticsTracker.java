package app.core;

/** Tracks nothing: the about screen opened without an active session. */
public final class NoopAnalyticsTracker extends BaseAboutAnalyticsTracker {
    public NoopAnalyticsTracker(Analytics analytics) {
        super(analytics);
    }

    @Override
    public void trackPage(int pageName) {
        // no session: nothing is tracked
    }
}
