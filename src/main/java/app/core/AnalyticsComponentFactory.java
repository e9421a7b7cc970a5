/*
 * Dagger factory for Analytics. Each get() resolves the analytics service, parameter factory,
 * error reporting, Webtrekk initializer and application providers, and passes them in that order
 * to the module's provideAnalytics. A null result is rejected with NullPointerException. Because
 * the constructor is private, instances come only from create.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import app.core.AnalyticsModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsComponentFactory implements Factory<Analytics> {
    private final AnalyticsModule module;
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<ParameterFactory> parameterFactoryProvider;
    private final Provider<ErrorReporting> errorReportingProvider;
    private final Provider<WebtrekkInitializer> webtrekkInitializerProvider;
    private final Provider<INGApplication> appProvider;

    private AnalyticsComponentFactory(AnalyticsModule module, Provider<AnalyticsService> analyticsServiceProvider, Provider<ParameterFactory> parameterFactoryProvider, Provider<ErrorReporting> errorReportingProvider, Provider<WebtrekkInitializer> webtrekkInitializerProvider, Provider<INGApplication> appProvider) {
        this.module = module;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.parameterFactoryProvider = parameterFactoryProvider;
        this.errorReportingProvider = errorReportingProvider;
        this.webtrekkInitializerProvider = webtrekkInitializerProvider;
        this.appProvider = appProvider;
    }

    /**
     * provider through provider5 bind by position to the service, parameter factory, error
     * reporting, Webtrekk initializer and application fields.
     */
    public static AnalyticsComponentFactory create(AnalyticsModule module, Provider<AnalyticsService> provider, Provider<ParameterFactory> provider2, Provider<ErrorReporting> provider3, Provider<WebtrekkInitializer> provider4, Provider<INGApplication> provider5) {
        return new AnalyticsComponentFactory(module, provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final Analytics get() {
        // All five providers are resolved again on each call, so the factory itself holds no
        // Analytics instance between calls.
        return Objects.requireNonNull(
                this.module.provideAnalytics(this.analyticsServiceProvider.get(), this.parameterFactoryProvider.get(), this.errorReportingProvider.get(), this.webtrekkInitializerProvider.get(), this.appProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
