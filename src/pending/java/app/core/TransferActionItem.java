/*
 * Action item for the transfer operation, built from fixed label, icon and theme color resources.
 */
package app.core;

/**
 * Represents a transfer operation.
 *
 */
public final class TransferActionItem extends ActionItemBase {
    private static final String OPERATION = TransactionOperation.TRANSFER.getOperation();

    public TransferActionItem() {
        super(OPERATION, oneapp.transactions.R.g.ae, oneapp.transactions.R.a.ah, oneapp.transactions.R.b.a);
    }
}
