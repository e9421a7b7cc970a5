/*
 * Dagger factory producing a SearchFlowFragmentFactory from four dependencies. Each get call
 * resolves the backend, analytics, cache and input Providers in that order. It hands the values to
 * provideSearchFlowFragmentFactory and throws NullPointerException if the module returns null.
 * Nothing is cached here, so whether repeated calls return the same object depends on the module
 * and the providers.
 */
package app.core;

import com.brarerix.mobile.search.di.SearchModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchRepositoryFactory implements Factory<SearchFlowFragmentFactory> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<BackendCommunication> backendProvider;
    private final Provider<SearchCache> cacheProvider;
    private final SearchModule module;
    private final Provider<SearchRequestInput> inputProvider;

    @Override
    public final SearchFlowFragmentFactory get() {
        return Objects.requireNonNull(this.module.provideSearchFlowFragmentFactory(this.backendProvider.get(), this.analyticsProvider.get(), this.cacheProvider.get(), this.inputProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Parameters are positional: backend, analytics, cache, input. create and the constructor must
     * keep the same order.
     */
    private SearchRepositoryFactory(SearchModule searchModule, Provider<BackendCommunication> provider, Provider<Analytics> provider2, Provider<SearchCache> provider3, Provider<SearchRequestInput> provider4) {
        this.module = searchModule;
        this.backendProvider = provider;
        this.analyticsProvider = provider2;
        this.cacheProvider = provider3;
        this.inputProvider = provider4;
    }

    public static SearchRepositoryFactory create(SearchModule searchModule, Provider<BackendCommunication> provider, Provider<Analytics> provider2, Provider<SearchCache> provider3, Provider<SearchRequestInput> provider4) {
        return new SearchRepositoryFactory(searchModule, provider, provider2, provider3, provider4);
    }
}
