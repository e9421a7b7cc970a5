package app.core;

/**
 * An account row of the basket approval list: the debtor account above a section of transfers
 * or payment batches (Header), or the beneficiary account of a direct-debit section (Footer).
 */
public abstract class AccountRow {
    public final Account2 account;

    private AccountRow(Account2 account) {
        this.account = account;
    }

    public static final class Header extends AccountRow {
        public Header(Account2 account) {
            super(account);
        }
    }

    public static final class Footer extends AccountRow {
        public Footer(Account2 account) {
            super(account);
        }
    }
}
