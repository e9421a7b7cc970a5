/*
 * Dagger factory whose get builds a new SessionRefreshFragmentCallbacks on every call; its single
 * instance sits in a nested holder class, which the JVM initializes on the first getInstance call.
 */
package app.core;

import dagger.internal.Factory;

public final class ServiceAnalyticsTrackerFactory implements Factory<SessionRefreshFragmentCallbacks> {
    public static ServiceAnalyticsTrackerFactory getInstance() {
        return TrackerFactoryHolder.INSTANCE;
    }

    @Override
    public SessionRefreshFragmentCallbacks get() {
        return new SessionRefreshFragmentCallbacks();
    }

    static final class TrackerFactoryHolder {
        private static final ServiceAnalyticsTrackerFactory INSTANCE = new ServiceAnalyticsTrackerFactory();
    }
}
