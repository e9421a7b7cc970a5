// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. Where the
// scanner keeps its documents: one folder per document id under the app's files.
package net.syvodor.snap.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class DocumentStoreStrategy {

    private final File documentsDir;

    public DocumentStoreStrategy(Context context, SharedPreferences preferences) {
        this.documentsDir = new File(new File(context.getFilesDir(), "snap"), "documents");
    }

    public File getDocumentDir(String documentId) {
        return new File(this.documentsDir, documentId);
    }

    public File getDocumentFile(String documentId, String documentName) {
        return new File(getDocumentDir(documentId), documentName);
    }

    public File getThumbnailFile(String documentId) {
        return new File(getDocumentDir(documentId), "thumbnail.jpg");
    }
}
