package com.brarerix.mobile.module.paymentrequest;

import java.util.Date;

/**
 * One payment made towards a payment request. The detail screen groups these by the day they were
 * created (PaymentRequestTransactionsAdapterData).
 */
public final class PaymentRequestTransaction {
    private final Date created;

    public PaymentRequestTransaction(Date created) {
        this.created = created;
    }

    public final Date getCreated() {
        return created;
    }
}
