/*
 * Dagger factory that gets a RequestSender from SavannaModule on each get, passing the current
 * values of the config and HTTP client providers.
 */
package app.core;

import com.brarerix.mobile.savanna.SavannaModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestSenderFactory implements Factory<RequestSender> {
    public static RequestSender provide(SavannaModule savannaModule, VersionedConfigProvider versionedConfigProvider, HttpClientFactory httpClientFactory) {
        RequestSender provideSavannaService = savannaModule.provideSavannaService(versionedConfigProvider, httpClientFactory);
        // A null sender from the module stops here with a NullPointerException carrying this
        // message.
        Objects.requireNonNull(provideSavannaService, "Cannot return null from a non-@Nullable @Provides method");
        return provideSavannaService;
    }

    private Provider<VersionedConfigProvider> configProvider;

    @Override
    public final RequestSender get() {
        return provide(module, configProvider.get(), httpClientFactoryProvider.get());
    }

    private SavannaModule module;
    private Provider<HttpClientFactory> httpClientFactoryProvider;
}
