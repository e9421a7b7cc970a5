/*
 * Builds an AnalyticsService for Dagger on each get() call. It first pulls a Webtrekk client from
 * the injected provider, then passes that client to the module's provideAnalyticsService.
 */
package app.core;

import app.core.AnalyticsModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.webtrekk.webtrekksdk.Webtrekk;

public final class AnalyticsServiceFactory implements Factory<AnalyticsService> {

    private final AnalyticsModule module;
    private final Provider<Webtrekk> provider;

    private AnalyticsServiceFactory(final AnalyticsModule module, final Provider<Webtrekk> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AnalyticsServiceFactory create(final AnalyticsModule analyticsModule, final Provider<Webtrekk> clientProvider) {
        return new AnalyticsServiceFactory(analyticsModule, clientProvider);
    }

    @Override
    public final AnalyticsService get() {
        // The client provider is asked on every call, so whether a client is reused depends on how
        // that provider is scoped. A null service throws NullPointerException.
        return Objects.requireNonNull(module.provideAnalyticsService(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
