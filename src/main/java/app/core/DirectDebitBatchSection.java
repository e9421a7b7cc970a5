package app.core;

import java.util.List;

/**
 * A section of a financial approval basket: the direct-debit batches collected to one beneficiary account.
 */
public final class DirectDebitBatchSection {
    public final List<? extends BasketItem> items;
    public final Account2 account;

    public DirectDebitBatchSection(List<? extends BasketItem> items, Account2 account) {
        this.items = items;
        this.account = account;
    }
}
