/*
 * Dagger factory for ServiceMenuInteractor, holding the two providers passed to create.
 */
package app.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceMenuInteractorFactory implements Factory<ServiceMenuInteractor> {
    private final Provider<VersionedConfigProvider> repositoryProvider;
    private final Provider<HttpClientFactory> sessionStoreProvider;

    private ServiceMenuInteractorFactory(Provider<VersionedConfigProvider> repositoryProvider, Provider<HttpClientFactory> sessionStoreProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static ServiceMenuInteractorFactory create(Provider<VersionedConfigProvider> repositoryProvider, Provider<HttpClientFactory> sessionStoreProvider) {
        return new ServiceMenuInteractorFactory(repositoryProvider, sessionStoreProvider);
    }

    @Override
    public ServiceMenuInteractor get() {
        // Each call asks both providers again, the config provider first, and builds a new
        // interactor; whether the dependencies are shared depends on the providers' own scoping.
        return new ServiceMenuInteractor(this.repositoryProvider.get(), this.sessionStoreProvider.get());
    }
}
