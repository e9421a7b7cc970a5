package app.core;

/**
 * com.brarerix.mobile.module.capture.invoice.processing.DecryptImageCallback: result of
 * InvoiceFileManagerImpl.decryptImage.
 */
public interface DecryptImageCallback {
    void onSuccess(byte[] decryptedImageBytes);

    void onFailure();
}
