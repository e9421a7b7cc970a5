/*
 * Dagger factory for WebtrekkInitializer, which the module builds from the analytics service and
 * the application, each fetched from its provider when get() runs. A null result is rejected with
 * NullPointerException, and instances are built only through create.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import app.core.AnalyticsModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsWebtrekkInitializerFactory implements Factory<WebtrekkInitializer> {
    private final AnalyticsModule module;
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<INGApplication> appProvider;

    private AnalyticsWebtrekkInitializerFactory(AnalyticsModule module, Provider<AnalyticsService> analyticsServiceProvider, Provider<INGApplication> appProvider) {
        this.module = module;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.appProvider = appProvider;
    }

    public static AnalyticsWebtrekkInitializerFactory create(AnalyticsModule module, Provider<AnalyticsService> provider, Provider<INGApplication> provider2) {
        return new AnalyticsWebtrekkInitializerFactory(module, provider, provider2);
    }

    @Override
    public final WebtrekkInitializer get() {
        // The service comes first and the application second, matching the module method's
        // parameter order.
        return Objects.requireNonNull(
                this.module.provideWebtrekkInitializer(this.analyticsServiceProvider.get(), this.appProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
