/*
 * Creates a ProxyCommunicationForVersionFactory from five provided inputs: a Function0<Boolean>, a
 * SubscriptionsService, an AuthInterceptor, a DatabaseHelper and a String. The AuthInterceptor is
 * the type BackendAuthInterceptorFactory produces, and the String is the type BackendStringFactory
 * produces from providesBaseUrl. The result is the type BackendComponentsFactory consumes as
 * proxyCommunication, so this factory sits between those producers and that consumer whenever
 * those bindings are the ones in use.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class BackendProxyCommunicationFactory implements Factory<ProxyCommunicationForVersionFactory> {
    private final BaseBackendModule module;

    private final Provider<Function0<Boolean>> booleanProvider;

    private final Provider<SubscriptionsService> subscriptionsServiceProvider;

    private final Provider<AuthInterceptor> authInterceptorProvider;

    private final Provider<DatabaseHelper> databaseHelperProvider;

    /**
     * An unqualified String provider; which String arrives depends on how the graph binds that
     * type.
     */
    private final Provider<String> stringProvider;

    private BackendProxyCommunicationFactory(BaseBackendModule module,
            Provider<Function0<Boolean>> booleanProvider,
            Provider<SubscriptionsService> subscriptionsServiceProvider,
            Provider<AuthInterceptor> authInterceptorProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<String> stringProvider) {
        this.module = module;
        this.booleanProvider = booleanProvider;
        this.subscriptionsServiceProvider = subscriptionsServiceProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.databaseHelperProvider = databaseHelperProvider;
        this.stringProvider = stringProvider;
    }

    public static BackendProxyCommunicationFactory create(BaseBackendModule module,
            Provider<Function0<Boolean>> booleanProvider,
            Provider<SubscriptionsService> subscriptionsServiceProvider,
            Provider<AuthInterceptor> authInterceptorProvider, Provider<DatabaseHelper> databaseHelperProvider,
            Provider<String> stringProvider) {
        // The only way to obtain an instance, since the constructor is private.
        return new BackendProxyCommunicationFactory(module, booleanProvider, subscriptionsServiceProvider, authInterceptorProvider, databaseHelperProvider, stringProvider);
    }

    @Override
    public final ProxyCommunicationForVersionFactory get() {
        // All five providers are resolved on each get, in the order the module method declares
        // them; a null result throws at once.
        ProxyCommunicationForVersionFactory provideProxyCommunicationForVersion = this.module.provideProxyCommunicationForVersionFactory(this.booleanProvider.get(), this.subscriptionsServiceProvider.get(), this.authInterceptorProvider.get(), this.databaseHelperProvider.get(), this.stringProvider.get());
        Objects.requireNonNull(provideProxyCommunicationForVersion, "Cannot return null from a non-@Nullable @Provides method");
        return provideProxyCommunicationForVersion;
    }
}
