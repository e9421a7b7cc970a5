/*
 * Dagger factory that builds BackendCommunication by passing a RequestExecutor from its provider
 * to the module's provideTpaBackendCommunication.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RequestRouterFactory implements Factory<BackendCommunication> {
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final BackendModule module;

    private RequestRouterFactory(BackendModule backendModule, Provider<RequestExecutor> provider) {
        this.module = backendModule;
        this.requestExecutorProvider = provider;
    }

    public static RequestRouterFactory create(BackendModule backendModule, Provider<RequestExecutor> provider) {
        return new RequestRouterFactory(backendModule, provider);
    }

    @Override
    public final BackendCommunication get() {
        // A new executor is requested on every get, so each returned BackendCommunication wraps
        // whatever the provider hands out at that moment; a null result throws
        // NullPointerException with this message.
        BackendCommunication provideTpaBackendCommunication = this.module.provideTpaBackendCommunication(this.requestExecutorProvider.get());
        Objects.requireNonNull(provideTpaBackendCommunication, "Cannot return null from a non-@Nullable @Provides method");
        return provideTpaBackendCommunication;
    }
}
