package app.core;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Body of InvoiceUploadService.uploadDocument: the invoice fields to update. Unset fields stay null
 * (the server keeps them); documents are added images.
 */
public final class InvoiceRequest {
    public Long id;
    public String name;
    public String description;
    public String status;
    public BigDecimal amount;
    public String currency;
    public String invoiceDate;
    public String dueDate;
    public String supplier;
    public String category;
    public boolean paid;
    public String note;
    public ArrayList<InvoiceRequestDocument> documents;

    /** Request for an existing invoice: its id, nothing else changed yet. */
    public InvoiceRequest(InvoiceItem invoiceItem) {
        this.id = invoiceItem.id != null ? Long.valueOf(invoiceItem.id) : null;
    }

    /**
     * Kotlin's defaults constructor: defaultsMask marks the parameters left at their default;
     * every default is null (false for paid), which is what the callers pass there anyway.
     */
    public InvoiceRequest(Long id, String name, String description, String status, BigDecimal amount, String currency,
                          String invoiceDate, String dueDate, String supplier, String category, boolean paid, String note,
                          ArrayList<InvoiceRequestDocument> documents, int defaultsMask) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.amount = amount;
        this.currency = currency;
        this.invoiceDate = invoiceDate;
        this.dueDate = dueDate;
        this.supplier = supplier;
        this.category = category;
        this.paid = paid;
        this.note = note;
        this.documents = documents;
    }
}
