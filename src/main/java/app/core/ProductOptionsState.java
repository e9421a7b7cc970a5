package app.core;

/**
 * Whether notifications per product are offered and, if so, for which transaction types.
 */
public abstract class ProductOptionsState {

    private ProductOptionsState() {
    }

    public static final class Disabled extends ProductOptionsState {
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
        }
    }

    public static final class Enabled extends ProductOptionsState {
        public final TransactionTypes transactionTypes;

        public Enabled(TransactionTypes transactionTypes) {
            this.transactionTypes = transactionTypes;
        }
    }

    /** The per-product notification kinds: money in, money out and balance. */
    public static final class TransactionTypes {
        public final TransactionTypeOption credit;
        public final TransactionTypeOption debit;
        public final TransactionTypeOption balance;

        public TransactionTypes(TransactionTypeOption credit, TransactionTypeOption debit, TransactionTypeOption balance) {
            this.credit = credit;
            this.debit = debit;
            this.balance = balance;
        }
    }

    public static final class TransactionTypeOption {
        public final boolean enabled;

        public TransactionTypeOption(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
