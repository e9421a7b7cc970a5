// Stand-in for the document-scanning SDK's document processor (net.syvodor.snap.process), which no
// registry serves: it composes a page set into its document file with the composer the factory
// picks, then lets the draft updater record the document.
package net.syvodor.snap.process;

import android.content.res.Resources;

import app.core.Document2;
import app.core.PageSet;
import app.core.Processor;

import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.util.bitmap.BitmapLruCache;

public class DocumentProcessor {

    private final DocumentStoreStrategy documentStore;
    private final PageStoreStrategy pageStore;
    private final Resources resources;
    private final BitmapLruCache bitmapCache;
    private final ComposerFactory composerFactory;
    private final Processor<Document2> draftUpdater;
    private final Cleaner cleaner;

    public DocumentProcessor(DocumentStoreStrategy documentStore, PageStoreStrategy pageStore, Resources resources,
                             BitmapLruCache bitmapCache, ComposerFactory composerFactory,
                             Processor<Document2> draftUpdater, Cleaner cleaner) {
        this.documentStore = documentStore;
        this.pageStore = pageStore;
        this.resources = resources;
        this.bitmapCache = bitmapCache;
        this.composerFactory = composerFactory;
        this.draftUpdater = draftUpdater;
        this.cleaner = cleaner;
    }

    public DocumentProcessingResult processDocument(PageSet pageSet) {
        Document2 document = pageSet.document;
        composerFactory.composerForDocument(document).composeDocument(document, pageSet.pages);
        draftUpdater.process(document);
        return new DocumentProcessingResult(document, pageSet.pages);
    }
}
