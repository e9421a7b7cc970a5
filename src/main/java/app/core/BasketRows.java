package app.core;

/** Rows of the financial basket list that stand for an account. */
public final class BasketRows {
    private BasketRows() {
    }

    /** Header row naming the account the following orders are paid from. */
    public static final class AccountHeaderItem {
        public final Account3 account;

        public AccountHeaderItem(Account3 account) {
            this.account = account;
        }
    }
}
