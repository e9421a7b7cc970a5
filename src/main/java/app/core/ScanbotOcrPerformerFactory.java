/*
 * Dagger factory that builds DocumentTextRecognition from six providers: license manager, PDF OCR
 * renderer, document store, composer, blob store and page store. create only stores the providers,
 * and each get() resolves all six and returns a new instance, so no dependency is looked up before
 * the first request.
 */
package app.core;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.compose.SimpleComposer;
import dagger.internal.Factory;

public final class ScanbotOcrPerformerFactory implements Factory<DocumentTextRecognition> {
    private final Provider<SapManager> sapManagerProvider;
    private final Provider<PdfOcrRenderer> rendererProvider;
    private final Provider<DocumentStoreStrategy> documentStoreProvider;
    private final Provider<SimpleComposer> composerProvider;
    private final Provider<BlobStoreStrategy> blobStoreProvider;
    private final Provider<PageStoreStrategy> pageStoreProvider;

    /**
     * Private, so create is the only way to get an instance; its argument order matches create's.
     */
    private ScanbotOcrPerformerFactory(Provider<SapManager> sapManagerProvider, Provider<PdfOcrRenderer> rendererProvider, Provider<DocumentStoreStrategy> documentStoreProvider, Provider<SimpleComposer> composerProvider, Provider<BlobStoreStrategy> blobStoreProvider, Provider<PageStoreStrategy> pageStoreProvider) {
        this.sapManagerProvider = sapManagerProvider;
        this.rendererProvider = rendererProvider;
        this.documentStoreProvider = documentStoreProvider;
        this.composerProvider = composerProvider;
        this.blobStoreProvider = blobStoreProvider;
        this.pageStoreProvider = pageStoreProvider;
    }

    @Override
    public DocumentTextRecognition get() {
        // Resolves every provider on each call, in the order the DocumentTextRecognition
        // constructor takes them: license manager, renderer, document store, composer, blob store,
        // page store.
        return new DocumentTextRecognition(sapManagerProvider.get(), rendererProvider.get(), documentStoreProvider.get(), composerProvider.get(), blobStoreProvider.get(), pageStoreProvider.get());
    }

    public static ScanbotOcrPerformerFactory create(Provider<SapManager> sapManagerProvider, Provider<PdfOcrRenderer> rendererProvider, Provider<DocumentStoreStrategy> documentStoreProvider, Provider<SimpleComposer> composerProvider, Provider<BlobStoreStrategy> blobStoreProvider, Provider<PageStoreStrategy> pageStoreProvider) {
        return new ScanbotOcrPerformerFactory(sapManagerProvider, rendererProvider, documentStoreProvider, composerProvider, blobStoreProvider, pageStoreProvider);
    }
}
