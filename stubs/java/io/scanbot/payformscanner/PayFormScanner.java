// Stand-in for the scanner SDK's payment form scanner (io.scanbot.payformscanner), which no
// registry serves. It only keeps the paths of its OCR data and bank data; the app builds it
// (PayFormRecognizerImpl) but calls no recognition on it.
package io.scanbot.payformscanner;

public class PayFormScanner {

    private final String ocrBlobsPath;
    private final String banksDataPath;

    public PayFormScanner(String ocrBlobsPath, String banksDataPath) {
        this.ocrBlobsPath = ocrBlobsPath;
        this.banksDataPath = banksDataPath;
    }
}
