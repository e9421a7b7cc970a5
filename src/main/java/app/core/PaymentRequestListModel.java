package app.core;

import java.util.List;

/**
 * A loaded list of payment requests (missing from the first commit), as
 * PaymentRequestInMemoryDataSource keeps it for the open and the expired requests.
 */
public final class PaymentRequestListModel {
    public final List<PaymentRequestListItem> items;

    public PaymentRequestListModel(List<PaymentRequestListItem> items) {
        this.items = items;
    }
}
