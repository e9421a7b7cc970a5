/*
 * Dagger factory that yields a UrlMapper. Each get call resolves a SubscriptionsService and passes
 * it to provideSearchUrlMapper. A null result throws NullPointerException with the fixed message.
 */
package app.core;

import com.brarerix.mobile.search.di.SearchModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchUrlMapperFactory implements Factory<UrlMapper> {
    private final SearchModule module;
    private final Provider<SubscriptionsService> subscriptionsProvider;

    @Override
    public final UrlMapper get() {
        return Objects.requireNonNull(this.module.provideSearchUrlMapper(this.subscriptionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SearchUrlMapperFactory(SearchModule searchModule, Provider<SubscriptionsService> provider) {
        this.module = searchModule;
        this.subscriptionsProvider = provider;
    }

    /**
     * The constructor is private, so callers obtain instances only through this method.
     */
    public static SearchUrlMapperFactory create(SearchModule searchModule, Provider<SubscriptionsService> provider) {
        return new SearchUrlMapperFactory(searchModule, provider);
    }
}
