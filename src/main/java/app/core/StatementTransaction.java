package app.core;

/** A card transaction inside a statement period that has totals (TransactionsAdapterDataComposer.convertTransaction). */
public class StatementTransaction extends Transaction4 {
    public StatementTransaction(Transaction4 source) {
        super(source);
    }
}
