/*
 * Dagger factory that builds a BackendApi by taking one value from each of five providers and
 * passing them to the backend module's provideAppExecutorFactory. Every call to get asks each
 * provider again, so the module receives whatever each provider yields at that moment, and the
 * factory itself caches nothing. A null result from the module fails at once instead of being
 * injected.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class BackendApiFactory implements Factory<BackendApi> {
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<Function0<Boolean>> flagProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<AuthInterceptor> authInterceptorProvider;
    private final BackendModule module;

    private final Provider<SubscriptionsService> subscriptionsServiceProvider;

    private BackendApiFactory(BackendModule backendModule, Provider<RequestExecutor> provider, Provider<Function0<Boolean>> provider2, Provider<SubscriptionsService> provider3, Provider<DatabaseHelper> provider4, Provider<AuthInterceptor> provider5) {
        this.module = backendModule;
        this.requestExecutorProvider = provider;
        this.flagProvider = provider2;
        this.subscriptionsServiceProvider = provider3;
        this.databaseHelperProvider = provider4;
        this.authInterceptorProvider = provider5;
    }

    /**
     * The providers arrive in the same order get passes their values to the module: request
     * executor, flag function, subscriptions service, database helper, auth interceptor.
     */
    public static BackendApiFactory create(BackendModule backendModule, Provider<RequestExecutor> provider, Provider<Function0<Boolean>> provider2, Provider<SubscriptionsService> provider3, Provider<DatabaseHelper> provider4, Provider<AuthInterceptor> provider5) {
        return new BackendApiFactory(backendModule, provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final BackendApi get() {
        // The providers are read left to right in argument order on each call, so any provider
        // that builds a new object does so once per BackendApi.
        BackendApi provideAppExecutorFactory = this.module.provideAppExecutorFactory(this.requestExecutorProvider.get(),
                this.flagProvider.get(), this.subscriptionsServiceProvider.get(), this.databaseHelperProvider.get(), this.authInterceptorProvider.get());
        // Turns a null from the module into a NullPointerException with this message, so code that
        // injects BackendApi can rely on a non-null value.
        Objects.requireNonNull(provideAppExecutorFactory, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppExecutorFactory;
    }
}
