/*
 * Factory for JpegComposer. create captures providers for the document store and the page store,
 * and get builds a new JpegComposer from one instance of each. The constructor is private, so
 * create is the only entry point.
 */
package app.core;

import javax.inject.Provider;

import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.compose.JpegComposer;
import dagger.internal.Factory;

public final class JpegComposerFactory implements Factory<JpegComposer> {
    private final Provider<DocumentStoreStrategy> documentStoreProvider;
    private final Provider<PageStoreStrategy> pageStoreProvider;

    private JpegComposerFactory(Provider<DocumentStoreStrategy> documentStoreProvider, Provider<PageStoreStrategy> pageStoreProvider) {
        this.documentStoreProvider = documentStoreProvider;
        this.pageStoreProvider = pageStoreProvider;
    }

    public static JpegComposerFactory create(Provider<DocumentStoreStrategy> documentStoreProvider, Provider<PageStoreStrategy> pageStoreProvider) {
        return new JpegComposerFactory(documentStoreProvider, pageStoreProvider);
    }

    @Override
    public final JpegComposer get() {
        // No null check is needed here, because a constructor call cannot yield null.
        return new JpegComposer(documentStoreProvider.get(), pageStoreProvider.get());
    }
}
