package app.core;

/** What the login screen reports to analytics (LoginViewModel): the errors it shows. */
public final class LoginAnalyticsTracker {
    public final Errors errors;

    public LoginAnalyticsTracker(Analytics analytics) {
        this.errors = new Errors(analytics);
    }

    public static final class Errors {
        private final Analytics analytics;

        Errors(Analytics analytics) {
            this.analytics = analytics;
        }

        /** The error's title as the event, its body as the page it was shown on. */
        public void trackError(int titleResId, int bodyResId) {
            analytics.trackEvent(titleResId, bodyResId);
        }
    }
}
