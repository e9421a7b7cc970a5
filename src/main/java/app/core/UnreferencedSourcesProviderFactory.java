/*
 * Supplies the UnreferencedSourcesProvider used by persistence cleanup. It does this by passing a
 * PageStoreStrategy into the injected module's a method.
 */
package app.core;

import javax.inject.Provider;

import net.syvodor.snap.injection.k;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.persistence.cleanup.UnreferencedSourcesProvider;
import dagger.internal.Factory;

public final class UnreferencedSourcesProviderFactory implements Factory<UnreferencedSourcesProvider> {
    private k injectionModule;
    /**
     * This provider is consulted on every get call, so the strategy instance follows that
     * binding's scope.
     */
    private Provider<PageStoreStrategy> strategyProvider;

    public UnreferencedSourcesProviderFactory(k module, Provider<PageStoreStrategy> strategyProvider) {
        this.injectionModule = module;
        this.strategyProvider = strategyProvider;
    }

    /**
     * This is for callers that already hold a strategy. A null result throws just as in get.
     */
    public static UnreferencedSourcesProvider provideUnreferencedSources(k module, PageStoreStrategy pageStoreStrategy) {
        UnreferencedSourcesProvider sourcesProvider = module.a(pageStoreStrategy);
        if (sourcesProvider != null) {
            return sourcesProvider;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final UnreferencedSourcesProvider get() {
        // The strategy is resolved before a runs; a null sources provider then raises the
        // exception below instead of reaching the cleaner.
        UnreferencedSourcesProvider sourcesProvider = this.injectionModule.a(this.strategyProvider.get());
        if (sourcesProvider != null) {
            return sourcesProvider;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
