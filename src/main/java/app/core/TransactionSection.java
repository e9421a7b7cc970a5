package app.core;

import java.util.List;

/**
 * A section of a financial approval basket: the transfers (and their costs) that leave one debtor account.
 */
public final class TransactionSection {
    public final List<? extends BasketItem> items;
    public final Account2 account;

    public TransactionSection(List<? extends BasketItem> items, Account2 account) {
        this.items = items;
        this.account = account;
    }
}
