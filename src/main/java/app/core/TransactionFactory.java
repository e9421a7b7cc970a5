package app.core;

/**
 * Turns a transaction of a credit card agreement into its card form (oneapp.transactions.model.TransactionFactory).
 */
public final class TransactionFactory {
    public static final Companion Companion = new Companion();

    private TransactionFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** A card transaction stays as it is; any other one is wrapped without a card type. */
        public final Transaction4 create(Transaction4 transaction) {
            if (transaction instanceof CreditCardTransaction) {
                return transaction;
            }
            return new CreditCardTransaction(transaction, null);
        }
    }
}
