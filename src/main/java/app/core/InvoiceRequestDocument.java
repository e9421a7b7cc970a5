package app.core;

/** One document (image) of an InvoiceRequest, as Base64 text without line breaks. */
public final class InvoiceRequestDocument {
    public final String content;

    public InvoiceRequestDocument(String content) {
        this.content = content;
    }
}
