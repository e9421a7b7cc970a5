package app.core;

/** Body of InvoiceUploadService.createInvoice: a new invoice with only a status ("incomplete"). */
public final class InvoiceCreateRequest {
    public final String status;

    public InvoiceCreateRequest(String status) {
        this.status = status;
    }
}
