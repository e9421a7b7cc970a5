package app.core;

/**
 * The MRZ reader as the identification NFC module's scan screen sees it: the torch, and the
 * listener that gets the OCR results. {@link ReaderViewAdapter} puts it over the SDK's MRZOCRView.
 */
public interface TorchControl {

    boolean isTorchOn();

    void enableTorch();

    void disableTorch();

    /** Null stops the results. */
    void setListener(OcrCallbacks ocrCallbacks);
}
