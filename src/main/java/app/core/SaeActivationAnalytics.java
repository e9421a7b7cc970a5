package app.core;

// Analytics of the SAE activation screen (oneapp.nl.enrollment.activation); built from the app's Analytics.
public final class SaeActivationAnalytics {
    final Analytics analytics;

    public SaeActivationAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }
}
