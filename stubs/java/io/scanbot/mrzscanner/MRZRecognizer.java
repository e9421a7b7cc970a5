// Stand-in for the scanner SDK's MRZ recognizer (io.scanbot.mrzscanner), which no registry serves.
// It keeps the OCR data directory and the MRZ cascade file it is built with; the app builds it
// (MrzScannerImpl) but calls no recognition on it.
package io.scanbot.mrzscanner;

public class MRZRecognizer {

    private final String blobsPath;
    private final String cascadeFilePath;

    public MRZRecognizer(String blobsPath, String cascadeFilePath) {
        this.blobsPath = blobsPath;
        this.cascadeFilePath = cascadeFilePath;
    }
}
