/*
 * Fills in a document's size and thumbnail path from the files that the store strategy maps its id
 * and name to.
 */
package app.core;

import java.io.File;

import net.syvodor.snap.persistence.DocumentStoreStrategy;

public final class DocumentDraftUpdater implements Processor {
    private final DocumentStoreStrategy documentStoreStrategy;

    public DocumentDraftUpdater(DocumentStoreStrategy documentStoreStrategy) {
        this.documentStoreStrategy = documentStoreStrategy;
    }

    @Override
    public final void process(Object object) {
        // The cast throws ClassCastException for any object that is not a Document2.
        Document2 document = (Document2) object;
        File documentFile =
                documentStoreStrategy.getDocumentFile(document.id, document.name);
        File thumbnailFile = documentStoreStrategy.getThumbnailFile(document.id);

        // File.length returns 0 for a missing file, so a document whose file was never written
        // reports size 0 instead of failing.
        document.size = documentFile.length();
        document.thumbnailUri = thumbnailFile.getPath();
    }
}
