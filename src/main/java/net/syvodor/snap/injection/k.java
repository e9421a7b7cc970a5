// Stand-in for the document-scanning SDK's Dagger module under its obfuscated name
// (net.syvodor.snap.injection.k), which no registry serves; see InjectionModule, the same module
// under its readable name.
package net.syvodor.snap.injection;

import android.app.Application;
import android.content.Context;

import dagger.Lazy;

import app.core.ChequeRecognizerFactory;
import app.core.DefaultDisabilityProvider;
import app.core.DefaultRecognizerFactory;
import app.core.DocumentComposerFactory;
import app.core.DocumentTextRecognition;
import app.core.EmptyTextRecognition;
import app.core.EmptyPageSetSource;
import app.core.PageSetSource;
import app.core.PlaceholderMarker;
import app.core.PlaceholderSignal;

import io.scanbot.sap.SapManager;
import io.scanbot.tiffwriter.TIFFWriter;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.camera.barcode.ScanbotBarcodeDetector;
import net.syvodor.snap.process.TextRecognition;
import net.syvodor.snap.process.compose.BaseComposerFactory;
import net.syvodor.snap.process.compose.ComposerFactory;

public class k extends InjectionModule {

    /** The page sets the scanner starts from: none. */
    public PageSetSource e() {
        return new EmptyPageSetSource();
    }

    public SapManager b(Application application) {
        return new SapManager();
    }

    /** The disability-certificate recognizer; its engine is not part of this stand-in. */
    public PlaceholderSignal a(SapManager sapManager, BlobManager blobManager) {
        return new DefaultDisabilityProvider();
    }

    /** The cheque recognizer when licensed, else the no-op one. */
    public PlaceholderMarker e(SapManager sapManager, BlobManager blobManager) {
        if (sapManager.isLicenseActive()) {
            return new ChequeRecognizerFactory(blobManager);
        }
        return new DefaultRecognizerFactory();
    }

    public TIFFWriter c() {
        return new TIFFWriter();
    }

    public ScanbotBarcodeDetector e(Context context) {
        return new ScanbotBarcodeDetector(context);
    }

    /** Text recognition when licensed, else the one whose every run fails as unlicensed. */
    public TextRecognition b(SapManager sapManager, Lazy<DocumentTextRecognition> documentTextRecognition) {
        if (sapManager.isLicenseActive()) {
            return documentTextRecognition.get();
        }
        return new EmptyTextRecognition();
    }

    /** The document composer (with OCR) when licensed, else the base one; only the chosen one is built. */
    public ComposerFactory c(SapManager sapManager, Lazy<BaseComposerFactory> baseComposerFactory,
            Lazy<DocumentComposerFactory> documentComposerFactory) {
        if (sapManager.isLicenseActive()) {
            return documentComposerFactory.get();
        }
        return baseComposerFactory.get();
    }

    /** The SDK's settings, read from the app context. */
    public app.core.SdkConfig d(Context context) {
        return new app.core.SdkConfig(context);
    }

    /** Which page folders exist, for the cleaner to drop those no document refers to. */
    public net.syvodor.snap.persistence.cleanup.UnreferencedSourcesProvider a(net.syvodor.snap.persistence.PageStoreStrategy pageStoreStrategy) {
        return new net.syvodor.snap.persistence.cleanup.UnreferencedSourcesProvider(pageStoreStrategy);
    }

    /** The document scanner, built from what it needs to turn pages into documents. */
    public app.core.DocumentScanner a(Context context, net.syvodor.snap.process.draft.DocumentDraftExtractor draftExtractor,
            net.syvodor.snap.persistence.PageFactory pageFactory, net.syvodor.snap.process.DocumentProcessor documentProcessor,
            app.core.PageFileStorageImpl pageFileStorage, net.syvodor.snap.persistence.cleanup.Cleaner cleaner) {
        return new app.core.DocumentScanner(context, draftExtractor, pageFactory, documentProcessor, pageFileStorage, cleaner);
    }
}
