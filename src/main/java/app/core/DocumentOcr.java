/*
 * Runs OCR over a document's pages through a PdfOcrRenderer session and records the outcome on the
 * document itself. recognize checks the license and feature flag and requires a non-empty language
 * set. recognizeDocument then drains the session page by page and returns its text, its blocks and
 * the document's stored file. On success ocrStatus and ocrText are set in place; on an IOException
 * the composer builds the document instead and an empty result is returned.
 */
package app.core;

import android.os.SystemClock;

import io.scanbot.sap.SapManager;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.syvodor.snap.entity.Language;
import net.syvodor.snap.entity.OcrStatus;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.process.OcrPerformer;
import net.syvodor.snap.process.OcrResult;
import net.syvodor.snap.process.compose.SimpleComposer;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

public final class DocumentOcr implements OcrPerformer {

    private final Logger logger = LoggerProvider.getLogger();
    private final Set<Language> languages;
    private final PdfOcrRenderer renderer;
    private final Document2 document;
    private final Page[] pages;
    private final SimpleComposer composer;
    private final DocumentStoreStrategy documentStore;
    private final SapManager sapManager;

    public DocumentOcr(SapManager sapManager, final PdfOcrRenderer renderer, Set<Language> languages, final DocumentStoreStrategy documentStore, final SimpleComposer composer, final Document2 document, final List<Page> pages) {
        this.document = document;
        // Copied once, so later changes to the caller's list do not affect which pages are
        // processed.
        this.pages = pages.toArray(new Page[pages.size()]);
        this.languages = languages;
        this.sapManager = sapManager;
        this.renderer = renderer;
        this.documentStore = documentStore;
        this.composer = composer;
    }

    private OcrResult recognizeDocument(final Document2 document, final Page[] pages, final Set<Language> languages) throws IOException {
        // Creating the session may throw IOException when the OCR engine cannot start; recognize
        // catches it.
        final PdfOcrRenderer.RenderSession renderSession = renderer.new Session(document, pages, languages);
        try {
            // Each nextPage call handles one page; the log shows the text accumulated so far.
            while (renderSession.nextPage()) {
                logger.d("OCR", "Page rendered: " + renderSession.getText());
            }
            final File file = documentStore.getDocumentFile(document.id, document.name);
            return new OcrResult(renderSession.getText(), document, file, renderSession.getParagraphs(), renderSession.getLines(), renderSession.getWords());
        } finally {
            renderSession.close();
        }
    }

    @Override
    public OcrResult recognize() {
        // Placeholder returned when recognition fails with an IOException: empty text, no document
        // or file, and empty block lists.
        OcrResult result  = new OcrResult("", null, null, Collections.emptyList(), Collections.emptyList(),  Collections.emptyList());
        // Without an active license and feature 16, nothing runs and a RuntimeException reaches
        // the caller.
        if (sapManager.isLicenseActive() && sapManager.isFeatureEnabled(16)) {
            final long start = SystemClock.elapsedRealtime();
            try {
                if (languages == null || languages.isEmpty()) {
                    logger.d("OCR", "OCR languages blobs are not available - abort OCR");
                    // Thrown into the local catch, so missing languages lead to the composer
                    // fallback.
                    throw new IOException("OCR languages blobs are not available");
                }
                logger.d("OCR", "Starting OCR with languages: " + languages.toString());
                result = recognizeDocument(document, pages, languages);
                OcrResult newResult = result;
                Document2 src = document;

                src.ocrStatus = OcrStatus.DONE;
                src.ocrText = newResult.recognizedText;
                if (src.language != null) {
                    logger.d("OCR", "Document language assigned: " + src.language.getIsoCode());
                }
            } catch (IOException e) {
                logger.logException(e);
                // The fallback composes the document from its pages without OCR text; ocrStatus is
                // left unchanged on this path.
                composer.composeDocument(document, pages);
            }
            final long end = SystemClock.elapsedRealtime();
            // Milliseconds divided by 1000.f give seconds, e.g. 2500 ms elapsed logs as 2.5 sec.
            logger.d("OCR", "Ocr total: " + (end - start) / 1000.f + " sec");
        } else {
            throw new RuntimeException("ScanbotSDK: ERROR - ScanbotSDK license is not valid or expired.");
        }

        return result;
    }
}
