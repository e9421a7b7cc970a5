package app.core;

/**
 * The invoice back-end calls of the Orange Club upload (the first commit called it InvoiceService,
 * a name main uses for the invoice-name lookup): create an invoice, then update it by id with
 * documents or a new status. Every call answers through an InvoiceResponseListener.
 */
public interface InvoiceUploadService {
    void createInvoice(InvoiceCreateRequest request, InvoiceResponseListener listener);

    void uploadDocument(String invoiceId, InvoiceRequest request, InvoiceResponseListener listener);

    interface InvoiceResponseListener {
        /** invoiceItem is the server's invoice when exception is null. */
        void onResult(InvoiceItem invoiceItem, BaseException exception);
    }
}
