package app.core;

import io.scanbot.sap.SapManager;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.syvodor.snap.entity.Language;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.TextRecognition;
import net.syvodor.snap.process.TextRecognizer;
import net.syvodor.snap.process.compose.SimpleComposer;

/**
 * The implementation of {@link TextRecognition} that performs OCR with or without creating a PDF.
 */
public final class DocumentTextRecognition implements TextRecognition {
    /**
     * The document storage.
     */
    private final DocumentStoreStrategy documentStore;
    /**
     * The document composer.
     */
    private final SimpleComposer composer;
    /**
     * Passed only to the PDF path; recognition without a PDF never uses these settings.
     */
    private final PdfOcrRenderer settings;
    /**
     * The blob storage.
     */
    private final BlobStoreStrategy blobStore;
    /**
     * The page storage.
     */
    private final PageStoreStrategy pageStore;
    /**
     * Holds the installed SDK licence.
     */
    private final SapManager sapManager;

    /**
     * Constructor, initializes the implementation with its dependencies.
     *
     * @param sapManager    The SDK licence holder.
     * @param settings      Passed on to the OCR that creates a PDF.
     * @param documentStore The document storage.
     * @param composer      The document composer.
     * @param blobStore     The blob storage.
     * @param pageStore     The page storage.
     */
    @Inject
    public DocumentTextRecognition(SapManager sapManager, PdfOcrRenderer settings,
                                   DocumentStoreStrategy documentStore, SimpleComposer composer,
                                   BlobStoreStrategy blobStore, PageStoreStrategy pageStore) {
        this.sapManager = sapManager;
        this.settings = settings;
        this.documentStore = documentStore;
        this.composer = composer;
        this.blobStore = blobStore;
        this.pageStore = pageStore;
    }

    @Override
    public TextRecognizer withPDF(Document2 document, List<Page> pages, Set<Language> languages) {
        return new TextRecognizer(new DocumentOcr(sapManager, settings, languages, documentStore, composer, document, pages));
    }

    @Override
    public TextRecognizer withoutPDF(List<Page> pages, Set<Language> languages) {
        return new TextRecognizer(new TesseractPageOcr(sapManager, languages, blobStore, pageStore, pages));
    }
}
