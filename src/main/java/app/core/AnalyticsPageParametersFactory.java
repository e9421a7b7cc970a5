/*
 * Dagger factory that builds a PageParameterFactory from the subscriptions service, the
 * application and a DispatcherProvider2. Each is resolved from its provider at every get() and
 * handed to the module's providePageParameterFactory. A null from the module becomes a
 * NullPointerException with the message shown, and the private constructor leaves create as the
 * only way to build one.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import app.core.AnalyticsModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsPageParametersFactory implements Factory<PageParameterFactory> {
    private final AnalyticsModule module;
    private final Provider<SubscriptionsService> subscriptionsServiceProvider;
    private final Provider<INGApplication> appProvider;
    private final Provider<DispatcherProvider2> dispatcherProvider;

    private AnalyticsPageParametersFactory(AnalyticsModule module, Provider<SubscriptionsService> subscriptionsServiceProvider, Provider<INGApplication> appProvider, Provider<DispatcherProvider2> dispatcherProvider) {
        this.module = module;
        this.subscriptionsServiceProvider = subscriptionsServiceProvider;
        this.appProvider = appProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static AnalyticsPageParametersFactory create(AnalyticsModule module, Provider<SubscriptionsService> provider, Provider<INGApplication> provider2, Provider<DispatcherProvider2> provider3) {
        return new AnalyticsPageParametersFactory(module, provider, provider2, provider3);
    }

    @Override
    public final PageParameterFactory get() {
        // The arguments must follow the module method's parameter order: subscriptions service,
        // application, then dispatcher.
        return Objects.requireNonNull(
                this.module.providePageParameterFactory(this.subscriptionsServiceProvider.get(), this.appProvider.get(), this.dispatcherProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
