/*
 * Action item for the payment request operation, built from fixed label, icon and theme color
 * resources.
 */
package app.core;

/**
 * Represents a payment request operation.
 *
 */
public final class PaymentRequestActionItem extends ActionItemBase {
    private static final String OPERATION = TransactionOperation.PAYMENT_REQUEST.getOperation();

    /**
     * Package-private, so only code in app.core can create this item.
     */
    PaymentRequestActionItem() {
        super(OPERATION, oneapp.transactions.R.g.ad, oneapp.transactions.R.a.V, oneapp.transactions.R.b.a);
    }
}
