package app.core;

import java.util.List;

/**
 * What InvoiceRepository.uploadDocument sends for an invoice: its new status and the documents to
 * attach (InvoiceDocument(document) carries one Base64 image).
 */
public final class DocumentUpload {

    public final String status;

    public final List<InvoiceDocument> documents;

    public DocumentUpload(String status, List<InvoiceDocument> documents) {
        this.status = status;
        this.documents = documents;
    }
}
