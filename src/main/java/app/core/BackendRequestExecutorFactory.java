/*
 * Turns an OkHttpClient from a provider into a RequestExecutor through the module's
 * provideOkHttpExecutor. The client type matches what DeprecatedBackendServiceFactory produces,
 * and the result type is what BackendExecutorWithFlagFactory takes as its inner executor.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class BackendRequestExecutorFactory implements Factory<RequestExecutor> {
    private final BaseBackendModule module;

    private final Provider<OkHttpClient> serviceProvider;

    private BackendRequestExecutorFactory(BaseBackendModule module,
            Provider<OkHttpClient> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static BackendRequestExecutorFactory create(BaseBackendModule module,
            Provider<OkHttpClient> serviceProvider) {
        return new BackendRequestExecutorFactory(module, serviceProvider);
    }

    @Override
    public final RequestExecutor get() {
        // The client is resolved anew on each get; a null executor fails here with
        // NullPointerException.
        RequestExecutor provideTokenExecutorForVersion = this.module.provideOkHttpExecutor(this.serviceProvider.get());
        Objects.requireNonNull(provideTokenExecutorForVersion, "Cannot return null from a non-@Nullable @Provides method");
        return provideTokenExecutorForVersion;
    }
}
