/*
 * Dagger factory that builds a SearchRequestInput. On every get call it fetches a
 * SubscriptionsService and the application object from their Providers and passes them to
 * provideSearchInput. A null result raises NullPointerException.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.search.di.SearchModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchRequestInputFactory implements Factory<SearchRequestInput> {
    private final Provider<INGApplication> appProvider;
    private final SearchModule module;
    private final Provider<SubscriptionsService> subscriptionsProvider;

    @Override
    public final SearchRequestInput get() {
        return Objects.requireNonNull(this.module.provideSearchInput(this.subscriptionsProvider.get(), this.appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * provider is the subscriptions source and provider2 the application. Swapping them would not
     * compile, since their generic types differ.
     */
    private SearchRequestInputFactory(SearchModule searchModule, Provider<SubscriptionsService> provider, Provider<INGApplication> provider2) {
        this.module = searchModule;
        this.subscriptionsProvider = provider;
        this.appProvider = provider2;
    }

    public static SearchRequestInputFactory create(SearchModule searchModule, Provider<SubscriptionsService> provider, Provider<INGApplication> provider2) {
        return new SearchRequestInputFactory(searchModule, provider, provider2);
    }
}
