/*
 * Supplies an AuthInterceptor on demand. It pulls a ProxyExecutorFactory from its provider and
 * hands it to the module's provideProxyExecutorForVersionFactory. Each get call asks both of them
 * again, so whether instances are shared is up to the provider and the module.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BackendAuthInterceptorFactory implements Factory<AuthInterceptor> {
    private final BaseBackendModule module;

    private final Provider<ProxyExecutorFactory> executorFactoryProvider;

    private BackendAuthInterceptorFactory(BaseBackendModule module,
            Provider<ProxyExecutorFactory> executorFactoryProvider) {
        this.module = module;
        this.executorFactoryProvider = executorFactoryProvider;
    }

    public static BackendAuthInterceptorFactory create(BaseBackendModule module,
            Provider<ProxyExecutorFactory> executorFactoryProvider) {
        return new BackendAuthInterceptorFactory(module, executorFactoryProvider);
    }

    @Override
    public final AuthInterceptor get() {
        AuthInterceptor provideProxyExecutorForVersion = this.module.provideProxyExecutorForVersionFactory(this.executorFactoryProvider.get());
        // A null from the module fails here with NullPointerException at injection time, not later
        // where the interceptor is used.
        Objects.requireNonNull(provideProxyExecutorForVersion, "Cannot return null from a non-@Nullable @Provides method");
        return provideProxyExecutorForVersion;
    }
}
