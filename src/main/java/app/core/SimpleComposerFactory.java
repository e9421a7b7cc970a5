/*
 * A Dagger factory that builds a SimpleComposer from a document store and a page store obtained
 * through providers. The constructor is private, so create is the entry point, and get queries
 * both providers again on every call.
 */
package app.core;

import javax.inject.Provider;

import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.compose.SimpleComposer;
import dagger.internal.Factory;

public final class SimpleComposerFactory implements Factory<SimpleComposer> {

    private final Provider<DocumentStoreStrategy> documentStoreProvider;
    private final Provider<PageStoreStrategy> pageStoreProvider;

    private SimpleComposerFactory(Provider<DocumentStoreStrategy> documentStoreProvider,
                                  Provider<PageStoreStrategy> pageStoreProvider) {
        this.documentStoreProvider = documentStoreProvider;
        this.pageStoreProvider = pageStoreProvider;
    }

    @Override
    public final SimpleComposer get() {
        // Each get builds a new SimpleComposer; whether the stores behind it are shared depends on
        // what the providers return.
        return new SimpleComposer(
                documentStoreProvider.get(),
                pageStoreProvider.get()
        );
    }

    public static SimpleComposerFactory create(Provider<DocumentStoreStrategy> documentStoreProvider,
                                               Provider<PageStoreStrategy> pageStoreProvider) {
        return new SimpleComposerFactory(documentStoreProvider, pageStoreProvider);
    }
}
