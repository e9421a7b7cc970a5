package app.core;

/**
 * How the invoice upload started by the scanner plugin ended: the id of the invoice it created
 * (null when nothing was uploaded) and whether the web page should go on with it.
 */
public interface UploadOption {
    void onResult(String invoiceId, boolean shouldProceed);
}
