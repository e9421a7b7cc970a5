/*
 * Builds a new OcrComposer on every get call by pulling one instance from each of its five
 * providers. The composer receives the document store strategy, blob manager, PDF OCR renderer,
 * simple composer and SAP manager, in that order.
 */
package app.core;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.process.compose.SimpleComposer;
import dagger.internal.Factory;

public final class ComposerFactoryProvider implements Factory<OcrComposer> {
    private final Provider<BlobManager> blobManagerProvider;
    private final Provider<DocumentStoreStrategy> documentStoreProvider;
    private final Provider<PdfOcrRenderer> pdfOcrRendererProvider;
    private final Provider<SapManager> sapManagerProvider;
    private final Provider<SimpleComposer> simpleComposerProvider;

    /**
     * Parameter order matters: the providers are matched to fields by position, not type, so
     * reordering the arguments in create or here would wire them to the wrong fields.
     */
    private ComposerFactoryProvider(Provider<DocumentStoreStrategy> provider, Provider<BlobManager> provider2, Provider<PdfOcrRenderer> provider3, Provider<SimpleComposer> provider4, Provider<SapManager> provider5) {
        this.documentStoreProvider = provider;
        this.blobManagerProvider = provider2;
        this.pdfOcrRendererProvider = provider3;
        this.simpleComposerProvider = provider4;
        this.sapManagerProvider = provider5;
    }

    public static ComposerFactoryProvider create(Provider<DocumentStoreStrategy> provider, Provider<BlobManager> provider2, Provider<PdfOcrRenderer> provider3, Provider<SimpleComposer> provider4, Provider<SapManager> provider5) {
        return new ComposerFactoryProvider(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final OcrComposer get() {
        // The arguments are passed in the same order the OcrComposer constructor expects. Each
        // provider's get runs here, so scoping of those bindings decides whether instances are
        // shared.
        return new OcrComposer(documentStoreProvider.get(), blobManagerProvider.get(), pdfOcrRendererProvider.get(), simpleComposerProvider.get(), sapManagerProvider.get());
    }
}
