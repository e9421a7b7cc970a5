package app.core;

/**
 * Analytics of the "about this app" screen. Which tracker the screen gets depends on the session
 * when it is created (AboutThisAppViewModelProvider): a logged-in session tracks, otherwise not.
 */
public abstract class BaseAboutAnalyticsTracker {
    protected final Analytics analytics;

    protected BaseAboutAnalyticsTracker(Analytics analytics) {
        this.analytics = analytics;
    }

    /** A page of the about screen was shown. */
    public abstract void trackPage(int pageName);
}
