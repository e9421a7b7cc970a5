package app.core;

/**
 * com.examplebank.mobile.module.orangeclub.invoice.preview.processing.callback.LoadImageCallback:
 * told by InvoiceImageMediator.loadImageFromUri when the (decrypted) invoice image bytes are read,
 * or that reading them failed.
 */
public interface LoadImageCallback {
    void onImageLoaded(byte[] imageBytes);

    void onLoadFailed();
}
