package app.core;

/**
 * Analytics of the feedback feature (orig. oneapp.feedback.internal.analytics.FeedbackAnalytics):
 * the feature's events go to the app's tracker.
 */
public final class FeedbackAnalytics {
    public final Analytics analytics;

    public FeedbackAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }
}
