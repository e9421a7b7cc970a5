/*
 * Dagger factory for BasketAnalytics: create wraps the Analytics provider, and each get() asks
 * that provider for a tracker and builds a new BasketAnalytics around it, caching nothing.
 */
package app.core;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BasketAnalyticsFactory implements Factory<BasketAnalytics> {
    private final Provider<Analytics> trackerProvider;

    private BasketAnalyticsFactory(Provider<Analytics> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final BasketAnalytics get() {
        return new BasketAnalytics(trackerProvider.get());
    }

    public static BasketAnalyticsFactory create(Provider<Analytics> trackerProvider) {
        return new BasketAnalyticsFactory(trackerProvider);
    }
}
