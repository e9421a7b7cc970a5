/*
 * Dagger factory that builds a SearchState from four providers. create and the constructor take
 * router, interactor, analytics helper and terms store, in the same order SearchState's
 * constructor takes them. The field declarations list them in a different order, so when editing,
 * match the arguments by name, not by position.
 */
package app.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceMenuViewModelFactory implements Factory<SearchState> {
    private final Provider<ServiceAnalyticsHelper> analyticsHelperProvider;
    private final Provider<ServiceMenuInteractor> interactorProvider;
    private final Provider<ServiceMenuRouter> routerProvider;
    private final Provider<ServiceTermsStore> termsStoreProvider;

    private ServiceMenuViewModelFactory(Provider<ServiceMenuRouter> routerProvider, Provider<ServiceMenuInteractor> interactorProvider, Provider<ServiceAnalyticsHelper> analyticsHelperProvider, Provider<ServiceTermsStore> termsStoreProvider) {
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.termsStoreProvider = termsStoreProvider;
    }

    public static ServiceMenuViewModelFactory create(Provider<ServiceMenuRouter> routerProvider, Provider<ServiceMenuInteractor> interactorProvider, Provider<ServiceAnalyticsHelper> analyticsHelperProvider, Provider<ServiceTermsStore> termsStoreProvider) {
        return new ServiceMenuViewModelFactory(routerProvider, interactorProvider, analyticsHelperProvider, termsStoreProvider);
    }

    @Override
    public SearchState get() {
        // Every call builds a new SearchState and fetches each dependency again from its provider,
        // in the argument order shown.
        return new SearchState(this.routerProvider.get(), this.interactorProvider.get(), this.analyticsHelperProvider.get(), this.termsStoreProvider.get());
    }
}
