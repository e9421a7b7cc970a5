package app.core;

/**
 * The body of an InvoiceService.getInvoiceNames request.
 */
public final class InvoiceRequestName {
}
