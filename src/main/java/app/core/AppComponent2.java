/*
 * Declares the app-wide component: each abstract getter hands one object out of the dependency
 * graph. The @Singleton scope lets bindings marked with the same scope be shared as one instance
 * for the life of a component.
 */
package app.core;

import io.scanbot.sap.SapManager;
import io.scanbot.tiffwriter.TIFFWriter;

import javax.inject.Singleton;

import net.syvodor.snap.blob.BlobFactory;
import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.camera.barcode.ScanbotBarcodeDetector;
import net.syvodor.snap.persistence.PageFactory;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.TextRecognition;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;

@Singleton
public interface AppComponent2 {
    /**
     * Each getter's return type, not its name, decides which binding is resolved. For example,
     * getChequeRecognizerFactory resolves PlaceholderMarker and getSettings resolves SdkConfig.
     */
    ScanbotBarcodeDetector getBarcodeDetector();

    BlobFactory getBlobFactory();

    PlaceholderMarker getChequeRecognizerFactory();

    BlobManager getBlobManager();

    SdkConfig getSettings();

    MrzScanner getDisabilityProvider();

    PlaceholderSignal getDisabilityRecognizer();

    Cleaner getCleaner();

    DocumentProcessor getDocumentProcessor();

    DocumentDraftExtractor getDraftExtractor();

    DocumentPipeline getDraftProvider();

    PayFormRecognizer getConfig();

    ExportConfig getTextRecognitionConfig();

    PageFactory getPageFactory();

    DocumentScanner getOcrEngine();

    TextRecognition getTextRecognition();

    PageFileStorageImpl getTextProvider();

    SapManager getSapManager();

    TIFFWriter getTiffWriter();
}
