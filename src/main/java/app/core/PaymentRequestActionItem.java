/*
 * Action item for the payment-request operation, passing fixed label, icon and tint ids to the
 * base class.
 */
package app.core;

/**
 * Represents a payment request operation.
 *
 */
public final class PaymentRequestActionItem extends ActionItemBase {
    private static final String OPERATION = AgreementOperationType.PAYMENT_REQUEST.getOperation();

    PaymentRequestActionItem() {
        super(OPERATION, oneapp.transactions.R.style.ad, oneapp.transactions.R.IconIds.V, oneapp.transactions.R.layout.a);
    }
}
