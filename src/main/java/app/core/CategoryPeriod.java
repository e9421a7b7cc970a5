package app.core;

import java.util.List;

/**
 * The spending of one period per category (CategoryAdapterDataComposer's input): the categories, the
 * money moved to the customer's own accounts (shown apart, may be absent) and the period's total.
 */
public final class CategoryPeriod {
    public final List<SpendingPerCategory> spendingPerCategories;
    public final SpendingPerCategory internalAccount;
    public final Balance totalAmount;

    public CategoryPeriod(List<SpendingPerCategory> spendingPerCategories, SpendingPerCategory internalAccount, Balance totalAmount) {
        this.spendingPerCategories = spendingPerCategories;
        this.internalAccount = internalAccount;
        this.totalAmount = totalAmount;
    }
}
