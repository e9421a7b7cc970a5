package app.core;

/**
 * The total amount shown for a category or the transactions list (oneapp.categorization.model.ui.AmountState):
 * still loading, loaded with its balance (which may be missing), or failed.
 */
public abstract class AmountState {
    private AmountState() {
    }

    public static final class Loading extends AmountState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Loaded extends AmountState {
        private final Balance balance;

        public Loaded(Balance balance) {
            this.balance = balance;
        }

        public final Balance getBalance() {
            return this.balance;
        }
    }

    public static final class Failed extends AmountState {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }
    }
}
