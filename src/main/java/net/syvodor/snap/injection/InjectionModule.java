// Stand-in for the document-scanning SDK's Dagger module (net.syvodor.snap.injection), which no
// registry serves; `k` is the same module under its obfuscated name. It provides each recognizer
// the SDK licence pays for, or the no-op one when the licence is not active (the stand-in
// SapManager never activates one).
package net.syvodor.snap.injection;

import android.content.res.Resources;

import app.core.Document2;
import app.core.DocumentProcessorProvider;
import app.core.DocumentDraftUpdater;
import app.core.MrzScanner;
import app.core.MrzScannerImpl;
import app.core.NoopMrzScanner;
import app.core.NoopPayFormRecognizer;
import app.core.PayFormRecognizer;
import app.core.PayFormRecognizerImpl;
import app.core.Processor;

import io.scanbot.sap.SapManager;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.util.bitmap.BitmapLruCache;
import net.syvodor.snap.process.draft.CombinedDocumentDraftExtractor;
import net.syvodor.snap.process.draft.CompositeDraftExtractor;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;
import net.syvodor.snap.process.draft.MultipleDocumentsDraftExtractor;

public class InjectionModule {

    @SuppressWarnings("unchecked")
    public Processor<Document2> createDraftUpdater(DocumentStoreStrategy documentStoreStrategy) {
        return new DocumentDraftUpdater(documentStoreStrategy);
    }

    public PayFormRecognizer createPayFormRecognizer(SapManager sapManager, BlobManager blobManager) {
        if (sapManager.isLicenseActive()) {
            return new PayFormRecognizerImpl(blobManager);
        }
        return new NoopPayFormRecognizer();
    }

    /** The MRZ recognizer when licensed, as the pay-form recognizer above. */
    public MrzScanner createMrzScanner(SapManager sapManager, BlobManager blobManager) {
        if (sapManager.isLicenseActive()) {
            return new MrzScannerImpl(blobManager);
        }
        return new NoopMrzScanner();
    }

    public DocumentDraftExtractor createDraftExtractor(CombinedDocumentDraftExtractor combinedExtractor,
                                                       MultipleDocumentsDraftExtractor multipleExtractor) {
        return new CompositeDraftExtractor(combinedExtractor, multipleExtractor);
    }

    /** A processor that works when licensed, else one whose every run fails as unlicensed. */
    public DocumentProcessor createDocumentProcessor(SapManager sapManager, DocumentStoreStrategy documentStoreStrategy,
                                                     PageStoreStrategy pageStoreStrategy, Resources resources,
                                                     BitmapLruCache bitmapLruCache, ComposerFactory composerFactory,
                                                     Processor<Document2> draftUpdater, Cleaner cleaner) {
        return new DocumentProcessorProvider(sapManager, documentStoreStrategy, pageStoreStrategy, resources,
                bitmapLruCache, composerFactory, draftUpdater, cleaner).createProcessor();
    }

    public app.core.DocumentPipeline createDocumentPipeline(SapManager sapManager, net.syvodor.snap.process.TextRecognition textRecognition,
            net.syvodor.snap.persistence.PageFactory pageFactory, BlobManager blobManager, app.core.PageFileStorageImpl pageFileStorage) {
        return new app.core.DocumentPipeline(sapManager, textRecognition, pageFactory, blobManager, pageFileStorage);
    }

    public app.core.ExportConfig createExportConfig(android.content.Context context, app.core.PageFileStorageImpl pageFileStorage) {
        return new app.core.ExportConfig(context, pageFileStorage);
    }
}
