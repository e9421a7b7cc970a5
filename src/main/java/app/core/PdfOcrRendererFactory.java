/*
 * Dagger factory for PdfOcrRenderer. create stores four providers, and each get() resolves the
 * context, document store, page store and blob store and constructs a new renderer from them.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import dagger.internal.Factory;

public final class PdfOcrRendererFactory implements Factory<PdfOcrRenderer> {
    private final Provider<Context> contextProvider;
    private final Provider<DocumentStoreStrategy> documentStoreProvider;
    private final Provider<PageStoreStrategy> pageStoreProvider;
    private final Provider<BlobStoreStrategy> blobStoreProvider;

    /**
     * Private, so instances are obtained only through create; the providers are held unresolved
     * until get().
     */
    private PdfOcrRendererFactory(Provider<Context> contextProvider, Provider<DocumentStoreStrategy> documentStoreProvider, Provider<PageStoreStrategy> pageStoreProvider, Provider<BlobStoreStrategy> blobStoreProvider) {
        this.contextProvider = contextProvider;
        this.documentStoreProvider = documentStoreProvider;
        this.pageStoreProvider = pageStoreProvider;
        this.blobStoreProvider = blobStoreProvider;
    }

    @Override
    public PdfOcrRenderer get() {
        // Providers are read in constructor order on every call, so two calls can yield renderers
        // over different store instances if the providers return new objects.
        return new PdfOcrRenderer(contextProvider.get(), documentStoreProvider.get(), pageStoreProvider.get(), blobStoreProvider.get());
    }

    public static PdfOcrRendererFactory create(Provider<Context> contextProvider, Provider<DocumentStoreStrategy> documentStoreProvider, Provider<PageStoreStrategy> pageStoreProvider, Provider<BlobStoreStrategy> blobStoreProvider) {
        return new PdfOcrRendererFactory(contextProvider, documentStoreProvider, pageStoreProvider, blobStoreProvider);
    }
}
