// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. Where the
// scanner keeps its data files (blobs), such as the OCR language data, under the app's files.
package net.syvodor.snap.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class BlobStoreStrategy {

    private final File blobsDir;

    public BlobStoreStrategy(Context context, SharedPreferences preferences) {
        this.blobsDir = new File(new File(context.getFilesDir(), "snap"), "blobs");
    }

    public File getOCRDataDirectory() {
        return new File(new File(this.blobsDir, "ocr"), "tessdata");
    }
}
