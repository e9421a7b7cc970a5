package app.core;

/** A transaction not yet booked (oneapp.transactions.model.PendingTransaction), listed above the booked ones. */
public class PendingTransaction extends Transaction4 {
    public PendingTransaction(Transaction4 source) {
        super(source);
    }
}
