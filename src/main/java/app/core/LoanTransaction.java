package app.core;

/**
 * A transaction of a loan agreement (oneapp.transactions.model.LoanTransaction); its type id is a
 * TransactionType2 code (DEBIT/CREDIT).
 */
public class LoanTransaction extends Transaction4 {
    public static final Companion Companion = new Companion();

    public LoanTransaction(Transaction4 source) {
        super(source);
    }

    public static final class Companion {
        private Companion() {
        }

        public final LoanTransaction from(Transaction4 transaction) {
            return transaction instanceof LoanTransaction ? (LoanTransaction) transaction : new LoanTransaction(transaction);
        }
    }
}
