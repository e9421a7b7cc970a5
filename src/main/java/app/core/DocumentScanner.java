package app.core;

import android.content.Context;

import net.syvodor.snap.persistence.PageFactory;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;

/**
 * The scanner the SDK module (k.a) builds from the draft extractor, page factory, document
 * processor, page storage and cleaner.
 */
public final class DocumentScanner {
    private final Context context;
    private final DocumentDraftExtractor draftExtractor;
    private final PageFactory pageFactory;
    private final DocumentProcessor documentProcessor;
    private final PageFileStorageImpl pageFileStorage;
    private final Cleaner cleaner;

    public DocumentScanner(Context context, DocumentDraftExtractor draftExtractor, PageFactory pageFactory,
                           DocumentProcessor documentProcessor, PageFileStorageImpl pageFileStorage, Cleaner cleaner) {
        this.context = context;
        this.draftExtractor = draftExtractor;
        this.pageFactory = pageFactory;
        this.documentProcessor = documentProcessor;
        this.pageFileStorage = pageFileStorage;
        this.cleaner = cleaner;
    }
}
