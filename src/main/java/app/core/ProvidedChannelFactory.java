/*
 * Dagger factory that supplies BackendCommunication by passing an HttpClientFactory to the module.
 * Instances come only from create, because the constructor is private. get resolves the HTTP
 * client factory from the provider on each call, and provideChannel takes one directly. Both
 * reject a null result with a NullPointerException that carries the given message.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvidedChannelFactory implements Factory<BackendCommunication> {
    private final BaseBackendModule module;
    private final Provider<HttpClientFactory> httpClientFactoryProvider;

    private ProvidedChannelFactory(BaseBackendModule module, Provider<HttpClientFactory> httpClientFactoryProvider) {
        this.module = module;
        this.httpClientFactoryProvider = httpClientFactoryProvider;
    }

    public static BackendCommunication provideChannel(BaseBackendModule module, HttpClientFactory httpClientFactory) {
        return Objects.requireNonNull(module.provideBackendCommunication(httpClientFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvidedChannelFactory create(BaseBackendModule module, Provider<HttpClientFactory> httpClientFactoryProvider) {
        return new ProvidedChannelFactory(module, httpClientFactoryProvider);
    }

    @Override
    public final BackendCommunication get() {
        // Returns a fresh module result on each call rather than a cached instance.
        return Objects.requireNonNull(module.provideBackendCommunication(httpClientFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
