package app.core;

/**
 * Whether the transaction list offers forecasting (com.brarerix.mobile.transactions.ForecastingConfiguration):
 * the app-level switch and the login session whose features say whether forecasting is on (ACTIVE),
 * can still be switched on (INACTIVE) or is not offered (OFF).
 */
public final class ForecastingConfiguration {
    public final boolean enabled;
    public final SessionConfiguration configuration;

    public ForecastingConfiguration(boolean enabled, SessionConfiguration configuration) {
        this.enabled = enabled;
        this.configuration = configuration;
    }

    /** Forecasting is offered to this user (active, or available to switch on). */
    public boolean isForecastingAvailable() {
        return configuration.isReady()
                && FeatureAccess.getStatus(configuration.features, Feature.Forecasting) != SessionValue.OFF;
    }

    /** The session the feature states are read from; not ready before login. */
    public static final class SessionConfiguration {
        public final LoginSession features;

        public SessionConfiguration(LoginSession features) {
            this.features = features;
        }

        public boolean isReady() {
            return features != null;
        }
    }
}
