package app.core;

import com.brarerix.mobile.search.di.SearchModule;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchItemListFactory implements Factory<bgO<SearchItem>> {
    private final Provider<SearchDataSource> dataSourceProvider;
    private final SearchModule module;
    private final Provider<SearchService> serviceProvider;

    @Override
    public final Object get() {
        return (bgO) Objects.requireNonNull(this.module.provideSearchViewModelFactory(this.serviceProvider, this.dataSourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SearchItemListFactory(SearchModule searchModule, Provider<SearchService> provider, Provider<SearchDataSource> provider2) {
        this.module = searchModule;
        this.serviceProvider = provider;
        this.dataSourceProvider = provider2;
    }

    public static SearchItemListFactory create(SearchModule searchModule, Provider<SearchService> provider, Provider<SearchDataSource> provider2) {
        return new SearchItemListFactory(searchModule, provider, provider2);
    }
}
