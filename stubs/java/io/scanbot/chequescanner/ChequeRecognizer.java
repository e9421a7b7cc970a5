// Stand-in for the scanner SDK's cheque recognizer (io.scanbot.chequescanner), which no registry
// serves. It only keeps the directory of its OCR data; the app builds it (ChequeRecognizerFactory)
// but calls no recognition on it.
package io.scanbot.chequescanner;

public class ChequeRecognizer {

    private final String blobsPath;

    public ChequeRecognizer(String blobsPath) {
        this.blobsPath = blobsPath;
    }
}
