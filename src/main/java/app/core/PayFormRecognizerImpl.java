/*
 * Creates a PayFormScanner from the OCR blobs directory and the banks data file, both located
 * through BlobManager. The directory is resolved before the banks file, and an IOException from
 * either lookup becomes a RuntimeException with its own message. The constructor therefore either
 * produces a ready scanner or fails.
 */
package app.core;

import io.scanbot.payformscanner.PayFormScanner;

import java.io.IOException;

import javax.inject.Inject;

import net.syvodor.snap.blob.BlobManager;

public final class PayFormRecognizerImpl implements PayFormRecognizer {
    private final PayFormScanner scanner;

    @Inject
    public PayFormRecognizerImpl(BlobManager blobManager) {
        String ocrBlobsDirectory;
        try {
            ocrBlobsDirectory = blobManager.getOCRBlobsDirectory().getPath();
        } catch (IOException e) {
            throw new RuntimeException("OCR blobs directory is not available.");
        }
        String banksDataFile;
        try {
            banksDataFile = blobManager.getBanksDataFile().getPath();
        } catch (IOException e2) {
            throw new RuntimeException("Banks data file is not available.");
        }
        scanner = new PayFormScanner(ocrBlobsDirectory, banksDataFile);
    }
}
