/*
 * Composes a document with OCR text when the license allows it. composeDocument checks the license
 * and a feature flag, collects the languages that have OCR blobs, runs the PdfOcrRenderer over the
 * pages in a session, then stores the text and DONE status on the document. An IOException from
 * these steps sends the same document and pages to the SimpleComposer fallback, while a failed
 * license check throws.
 */
package app.core;

import android.os.SystemClock;

import io.scanbot.sap.SapManager;

import java.io.IOException;
import java.util.Set;

import javax.inject.Inject;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.entity.Language;
import net.syvodor.snap.entity.OcrStatus;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.process.compose.Composer;
import net.syvodor.snap.process.compose.SimpleComposer;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

public final class OcrComposer implements Composer {
    private final PdfOcrRenderer ocrEngine;
    private final SimpleComposer fallbackComposer;
    private final Logger logger = LoggerProvider.getLogger();
    private final DocumentStoreStrategy documentStore;
    private final BlobManager blobManager;
    private final SapManager sapManager;

    @Inject
    public OcrComposer(
            DocumentStoreStrategy documentStore,
            BlobManager blobManager,
            PdfOcrRenderer ocrEngine,
            SimpleComposer fallbackComposer,
            SapManager sapManager) {
        this.sapManager = sapManager;
        this.documentStore = documentStore;
        this.blobManager = blobManager;
        this.ocrEngine = ocrEngine;
        this.fallbackComposer = fallbackComposer;
    }

    /**
     * Opens a render session for the document, pages and languages and advances it until nextPage
     * returns false. It then returns getText, and the finally block closes the session even if
     * rendering throws.
     */
    private String runOcr(Document2 document, Page[] pages, Set<Language> languages) throws IOException {
        final PdfOcrRenderer.RenderSession session =
                ocrEngine.new Session(document, pages, languages);

        try {
            while (session.nextPage()) {
                logger.d("OCR", "Page rendered: " + session.getText());
            }
            return session.getText();
        } finally {
            session.close();
        }
    }

    @Override
    public final void composeDocument(Document2 document, Page... pages) {
        // Both the license check and the feature check must pass; otherwise nothing is composed,
        // not even by the fallback.
        if (sapManager.isLicenseActive() && sapManager.isFeatureEnabled(16)) {
            try {
                long time = SystemClock.elapsedRealtime();
                Set<Language> languages = blobManager.getAllLanguagesWithAvailableOcrBlobs();

                // A null or empty language set is raised as an IOException, so it reaches the same
                // catch block and falls back to plain composition.
                if (languages == null || languages.isEmpty()) {
                    logger.d("OCR", "OCR languages blobs are not available - abort OCR");
                    throw new IOException("OCR languages blobs are not available");
                }

                logger.d("OCR", "Starting OCR with languages: " + languages.toString());
                String ocrText = runOcr(document, pages, languages);

                // Status and text are set only after runOcr returns, so a failed OCR run leaves
                // the document's existing OCR fields unchanged.
                document.ocrStatus = OcrStatus.DONE;
                document.ocrText = ocrText;

                if (document.language != null) {
                    logger.d("OCR", "Document language assigned: " + document.language.getIsoCode());
                }

                if (document.language != null) {
                    time = SystemClock.elapsedRealtime() - time;
                    logger.d("OCR", "Ocr total: " + time / 1000f + " sec");
                }
            } catch (IOException ignore) {
                // Compose without OCR when the OCR data is unavailable.
                fallbackComposer.composeDocument(document, pages);
            }
        } else {
            throw new RuntimeException("ScanbotSDK: ERROR - ScanbotSDK license is not valid or expired.");
        }
    }
}
