/*
 * Dagger factory producing a ParameterFactory, the type AnalyticsComponentFactory takes as one of
 * its inputs. It combines a PageParameterFactory with Android Resources through the module's
 * provideParameterFactory and throws NullPointerException if the module returns null.
 */
package app.core;

import android.content.res.Resources;

import app.core.AnalyticsModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsResourcesFactory implements Factory<ParameterFactory> {
    private final AnalyticsModule module;
    private final Provider<PageParameterFactory> pageParameterFactoryProvider;
    private final Provider<Resources> resourcesProvider;

    private AnalyticsResourcesFactory(AnalyticsModule module, Provider<PageParameterFactory> pageParameterFactoryProvider, Provider<Resources> resourcesProvider) {
        this.module = module;
        this.pageParameterFactoryProvider = pageParameterFactoryProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static AnalyticsResourcesFactory create(AnalyticsModule module, Provider<PageParameterFactory> pageParameterFactoryProvider, Provider<Resources> resourcesProvider) {
        return new AnalyticsResourcesFactory(module, pageParameterFactoryProvider, resourcesProvider);
    }

    @Override
    public final ParameterFactory get() {
        // Both providers are resolved on every call, so nothing built here is reused between calls
        // unless those providers reuse it.
        return Objects.requireNonNull(
                this.module.provideParameterFactory(this.pageParameterFactoryProvider.get(), this.resourcesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
