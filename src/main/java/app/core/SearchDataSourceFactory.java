/*
 * Dagger factory that supplies a SearchDataSource by calling provideView on its SearchModule. A
 * null result is rejected with a NullPointerException.
 */
package app.core;

import com.brarerix.mobile.search.di.SearchModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class SearchDataSourceFactory implements Factory<SearchDataSource> {
    private final SearchModule module;

    @Override
    public final SearchDataSource get() {
        return Objects.requireNonNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SearchDataSourceFactory(SearchModule searchModule) {
        this.module = searchModule;
    }

    /**
     * Each call builds a new factory; the constructor is private, so instances come only from
     * here.
     */
    public static SearchDataSourceFactory create(SearchModule searchModule) {
        return new SearchDataSourceFactory(searchModule);
    }
}
