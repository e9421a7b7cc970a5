package app.core;

/**
 * Dagger module of the analytics (com.brarerix.mobile.analytics). Only the binding whose types
 * stand in the tree is here; the Webtrekk bindings that the *_Factory classes also name
 * (provideAnalyticsClient, provideAnalyticsService, provideWebtrekkInitializer,
 * provideParameterFactory, providePageParameterFactory, provideAnalytics) need the Webtrekk SDK.
 */
public class AnalyticsModule {

    public SecureAnalyticsActivityTracker provideSecureAnalyticsActivityTracker(Analytics analytics) {
        return new SecureAnalyticsActivityTracker(analytics);
    }
}
