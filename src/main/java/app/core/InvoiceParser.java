/*
 * Declares turning a Response into a list of invoice items.
 */
package app.core;

import java.util.List;

public interface InvoiceParser {
    List<InvoiceItem> parseInvoiceNamesResponse(Response response);
}
