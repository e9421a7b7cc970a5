/*
 * Dagger factory for a Function0 that yields a SearchItem. get passes the service and data source
 * Providers themselves, not resolved values, to provideSearchViewModelFactory, so when those
 * dependencies are resolved is left to the module's code.
 */
package app.core;

import com.brarerix.mobile.search.di.SearchModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class SearchItemListFactory implements Factory<Function0<SearchItem>> {
    private final Provider<SearchDataSource> dataSourceProvider;
    private final SearchModule module;
    private final Provider<SearchService> serviceProvider;

    @Override
    public final Function0<SearchItem> get() {
        // The raw Function0 cast drops the generic type. A null from the module becomes a
        // NullPointerException carrying the given message.
        return (Function0) Objects.requireNonNull(this.module.provideSearchViewModelFactory(this.serviceProvider, this.dataSourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * provider is the service source and provider2 the data source; create forwards them in the
     * same order.
     */
    private SearchItemListFactory(SearchModule searchModule, Provider<SearchService> provider, Provider<SearchDataSource> provider2) {
        this.module = searchModule;
        this.serviceProvider = provider;
        this.dataSourceProvider = provider2;
    }

    public static SearchItemListFactory create(SearchModule searchModule, Provider<SearchService> provider, Provider<SearchDataSource> provider2) {
        return new SearchItemListFactory(searchModule, provider, provider2);
    }
}
