package app.core;

import com.brarerix.mobile.INGApplication;

/**
 * Starts the Webtrekk SDK once, on the first tracking call of a session-based tracker
 * (AnalyticsModule.provideWebtrekkInitializer).
 */
public final class WebtrekkInitializer {
    private final AnalyticsService analyticsService;
    private final INGApplication application;
    private boolean initialized;

    public WebtrekkInitializer(AnalyticsService analyticsService, INGApplication application) {
        this.analyticsService = analyticsService;
        this.application = application;
    }

    public synchronized void initialize() {
        if (!initialized) {
            analyticsService.initialize(application);
            initialized = true;
        }
    }
}
