package app.core;

import io.scanbot.sap.SapManager;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.persistence.PageFactory;
import net.syvodor.snap.process.TextRecognition;

/**
 * What the SDK module (createDocumentPipeline) hands out to recognize documents on stored pages:
 * the licence, the text recognition, the page factory, the SDK data files and the page storage.
 */
public final class DocumentPipeline {
    private final SapManager sapManager;
    private final TextRecognition textRecognition;
    private final PageFactory pageFactory;
    private final BlobManager blobManager;
    private final PageFileStorageImpl pageFileStorage;

    public DocumentPipeline(SapManager sapManager, TextRecognition textRecognition, PageFactory pageFactory,
                            BlobManager blobManager, PageFileStorageImpl pageFileStorage) {
        this.sapManager = sapManager;
        this.textRecognition = textRecognition;
        this.pageFactory = pageFactory;
        this.blobManager = blobManager;
        this.pageFileStorage = pageFileStorage;
    }
}
