// Stand-in for the scanner SDK's disability certificate recognizer (io.scanbot.dcscanner), which no
// registry serves. Like the ChequeRecognizer stand-in it only keeps the directory of its OCR data;
// the app builds it (DisabilityRecognizerFactory) but calls no recognition on it.
package io.scanbot.dcscanner;

public class DisabilityCertificateRecognizer {

    private final String ocrBlobsPath;

    public DisabilityCertificateRecognizer(String ocrBlobsPath) {
        this.ocrBlobsPath = ocrBlobsPath;
    }
}
