/*
 * Dagger factory that supplies a SecureAnalyticsActivityTracker by passing an Analytics from its
 * provider to the module's provide method. The static provideBinding does the same with an
 * Analytics passed in directly. Both throw NullPointerException with the message shown if the
 * module returns null.
 */
package app.core;

import app.core.AnalyticsModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsBindingFactory implements Factory<SecureAnalyticsActivityTracker> {
    private AnalyticsModule module;
    private Provider<Analytics> analyticsProvider;

    public AnalyticsBindingFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsBindingFactory create(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
        return new AnalyticsBindingFactory(module, analyticsProvider);
    }

    public static SecureAnalyticsActivityTracker provideBinding(AnalyticsModule module, Analytics analytics) {
        return Objects.requireNonNull(module.provideSecureAnalyticsActivityTracker(analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SecureAnalyticsActivityTracker get() {
        // The provider and the module method run on every call, so this factory keeps no tracker
        // between calls.
        return Objects.requireNonNull(module.provideSecureAnalyticsActivityTracker(this.analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
