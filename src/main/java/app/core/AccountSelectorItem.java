package app.core;

/**
 * An entry of the orders screen's account selector (oneapp.orders AccountSelectorItem): either
 * "all accounts" or one of the customer's products; the selected entry is the one shown
 * (OrdersListBindingImpl, AccountSelectorKt.setData).
 */
public abstract class AccountSelectorItem {
    public boolean selected;

    /** Orders of every account together. */
    public static final class AllAccounts extends AccountSelectorItem {
    }

    /** One product: its id, name (title), balance and number (subtitle), as the product parsers give them. */
    public static final class Account extends AccountSelectorItem {
        public final String id;
        public final String title;
        public final Amount3 balance;
        public final String subtitle;

        public Account(String id, String title, Amount3 balance, String subtitle) {
            this.id = id;
            this.title = title;
            this.balance = balance;
            this.subtitle = subtitle;
        }
    }
}
