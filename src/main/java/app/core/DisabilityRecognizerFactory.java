/*
 * Creates a DisabilityCertificateRecognizer at injection time, pointed at the blob manager's OCR
 * blobs directory.
 */
package app.core;

import io.scanbot.dcscanner.DisabilityCertificateRecognizer;

import java.io.IOException;

import javax.inject.Inject;

import net.syvodor.snap.blob.BlobManager;

public final class DisabilityRecognizerFactory implements PlaceholderSignal {

    private final DisabilityCertificateRecognizer disabilityRecognizer;

    @Inject
    public DisabilityRecognizerFactory(BlobManager blobManager) {
        String ocrDirPath;
        try {
            // Only the path lookup sits in the try block; the recognizer is created after it,
            // outside the catch.
            ocrDirPath = blobManager.getOCRBlobsDirectory().getPath();
        } catch (IOException e) {
            // This turns the checked IOException into an unchecked failure of construction.
            throw new RuntimeException("DC blob is not available.");
        }
        disabilityRecognizer = new DisabilityCertificateRecognizer(ocrDirPath);
    }
}
