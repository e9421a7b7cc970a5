/*
 * Answers every invoice-name request with Kotlin's shared empty list and ignores the body.
 */
package app.core;

import java.util.List;

public final class DummyInvoiceService implements InvoiceService {
    @Override
    public final List<InvoiceItem> getInvoiceNames(InvoiceRequestName body) {
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
