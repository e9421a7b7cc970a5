package app.core;

/**
 * A request from the transaction details to share the shown transaction
 * (oneapp.transactions.details.ShareAction), posted through TransactionDetailTriggers.shareAction.
 */
public final class ShareAction {
    public final Transaction4 transaction;

    public ShareAction(Transaction4 transaction) {
        this.transaction = transaction;
    }
}
