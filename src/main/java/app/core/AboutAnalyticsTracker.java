package app.core;

/** Tracks the about screen's pages (logged-in session). */
public final class AboutAnalyticsTracker extends BaseAboutAnalyticsTracker {
    public AboutAnalyticsTracker(Analytics analytics) {
        super(analytics);
    }

    @Override
    public void trackPage(int pageName) {
        analytics.trackPage(pageName);
    }
}
