/*
 * Dagger factory whose get() builds a new ServiceAnalyticsHelper on each call. getInstance returns
 * one shared factory, which the static holder class creates lazily on first access.
 */
package app.core;

import dagger.internal.Factory;

public final class ServiceAnalyticsHelperFactory implements Factory<ServiceAnalyticsHelper> {
    public static ServiceAnalyticsHelperFactory getInstance() {
        return AnalyticsHelperFactoryHolder.INSTANCE;
    }

    @Override
    public ServiceAnalyticsHelper get() {
        return new ServiceAnalyticsHelper();
    }

    static final class AnalyticsHelperFactoryHolder {
        private static final ServiceAnalyticsHelperFactory INSTANCE = new ServiceAnalyticsHelperFactory();
    }
}
