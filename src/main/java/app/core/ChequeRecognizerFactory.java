/*
 * Creates a ChequeRecognizer at injection time, rooted one level above the blob manager's OCR
 * blobs directory.
 */
package app.core;

import io.scanbot.chequescanner.ChequeRecognizer;

import java.io.IOException;

import javax.inject.Inject;

import net.syvodor.snap.blob.BlobManager;

public final class ChequeRecognizerFactory implements PlaceholderMarker {
    private final ChequeRecognizer chequeRecognizer;

    @Inject
    public ChequeRecognizerFactory(BlobManager blobManager) {
        try {
            // This uses the parent of the OCR directory, whereas DisabilityRecognizerFactory uses
            // the OCR directory itself.
            String parentPath = blobManager.getOCRBlobsDirectory().getParentFile().getPath();
            this.chequeRecognizer = new ChequeRecognizer(parentPath);
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, so constructing this object fails
            // outright.
            throw new RuntimeException("Cheque blob is not available.");
        }
    }
}
