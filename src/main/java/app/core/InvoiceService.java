/*
 * Declares fetching invoice items for an invoice-name request body.
 */
package app.core;

import java.util.List;

public interface InvoiceService {
    List<InvoiceItem> getInvoiceNames(InvoiceRequestName body);
}
