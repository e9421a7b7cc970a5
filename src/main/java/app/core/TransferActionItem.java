/*
 * Action item for the transfer operation; its operation string is read once, when the class loads.
 */
package app.core;

/**
 * Represents a transfer operation.
 *
 */
public final class TransferActionItem extends ActionItemBase {
    private static final String OPERATION = AgreementOperationType.TRANSFER.getOperation();

    public TransferActionItem() {
        super(OPERATION, oneapp.transactions.R.style.ae, oneapp.transactions.R.IconIds.ah, oneapp.transactions.R.layout.a);
    }
}
