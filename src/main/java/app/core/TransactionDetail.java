package app.core;

/**
 * The transaction the transaction detail screen shows (oneapp.transactions.details.model.TransactionDetail),
 * held by TransactionDetailViewState.Done once the details are loaded.
 */
public final class TransactionDetail {
    public final Transaction4 transaction;

    public TransactionDetail(Transaction4 transaction) {
        this.transaction = transaction;
    }
}
