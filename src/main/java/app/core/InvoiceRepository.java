/*
 * Creates invoices and uploads documents, reporting the resulting invoice or an exception through
 * one callback.
 */
package app.core;

public interface InvoiceRepository {
    void createInvoice(CreateInvoiceRequestBody invoiceRequest, Callback callback);

    void uploadDocument(String invoiceId, DocumentUpload document, Callback callback);

    public interface Callback {
        void onResult(Invoice invoice, ApiException exception);
    }
}
