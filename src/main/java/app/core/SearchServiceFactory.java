/*
 * Dagger factory for SearchService. get resolves the subscriptions service, data source and URL
 * mapper from their Providers and passes them to providePresenter, rejecting a null result. Unlike
 * SearchItemListFactory, it hands the module resolved values rather than Providers.
 */
package app.core;

import com.brarerix.mobile.search.di.SearchModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchServiceFactory implements Factory<SearchService> {
    private final SearchModule module;
    private final Provider<SearchDataSource> dataSourceProvider;
    private final Provider<SubscriptionsService> subscriptionsProvider;
    private final Provider<UrlMapper> urlMapperProvider;

    @Override
    public final SearchService get() {
        return Objects.requireNonNull(this.module.providePresenter(this.subscriptionsProvider.get(), this.dataSourceProvider.get(), this.urlMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Provider order is subscriptions, data source, URL mapper, matching create and the argument
     * order in get.
     */
    private SearchServiceFactory(SearchModule searchModule, Provider<SubscriptionsService> provider, Provider<SearchDataSource> provider2, Provider<UrlMapper> provider3) {
        this.module = searchModule;
        this.subscriptionsProvider = provider;
        this.dataSourceProvider = provider2;
        this.urlMapperProvider = provider3;
    }

    public static SearchServiceFactory create(SearchModule searchModule, Provider<SubscriptionsService> provider, Provider<SearchDataSource> provider2, Provider<UrlMapper> provider3) {
        return new SearchServiceFactory(searchModule, provider, provider2, provider3);
    }
}
