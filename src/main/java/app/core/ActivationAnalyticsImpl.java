package app.core;

import com.brarerix.mobile.R;

/** The activation flow's tracking on the app's analytics (AddProfileActivity hands it to ActivationFragment). */
public final class ActivationAnalyticsImpl implements ActivationAnalytics {
    private final Analytics analytics;

    public ActivationAnalyticsImpl(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void track() {
        analytics.trackPage(R.string.activation_analytics_page);
    }

    @Override
    public void trackGenericError() {
        analytics.trackEvent(R.string.activation_analytics_generic_error, R.string.activation_analytics_page);
    }

    @Override
    public void trackNetworkError() {
        analytics.trackEvent(R.string.activation_analytics_network_error, R.string.activation_analytics_page);
    }
}
