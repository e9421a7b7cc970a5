/*
 * Builds an MRZRecognizer from two files that BlobManager manages: the OCR blobs directory and the
 * MRZ cascade file. An IOException from either lookup becomes an unchecked RuntimeException, so
 * construction fails outright when either blob is missing.
 */
package app.core;

import io.scanbot.mrzscanner.MRZRecognizer;

import java.io.IOException;

import javax.inject.Inject;

import net.syvodor.snap.blob.BlobManager;

public final class MrzScannerImpl implements MrzScanner {
    private final MRZRecognizer recognizer;

    @Inject
    public MrzScannerImpl(BlobManager blobManager) {
        String ocrBlobsDirectory;
        try {
            ocrBlobsDirectory = blobManager.getOCRBlobsDirectory().getPath();
        } catch (IOException e) {
            throw new RuntimeException("MRZ blob is not available.");
        }
        String mRZCascadeFile;
        try {
            mRZCascadeFile = blobManager.getMRZCascadeFile().getPath();
        } catch (IOException e2) {
            throw new RuntimeException("MRZ cascade file blob is not available.");
        }
        recognizer = new MRZRecognizer(ocrBlobsDirectory, mRZCascadeFile);
    }
}
