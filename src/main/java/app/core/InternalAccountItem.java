package app.core;

/** List row for the money moved to the customer's own accounts, shown below the categories. */
public final class InternalAccountItem {
    public final SpendingPerCategory spendingPerCategory;

    public InternalAccountItem(SpendingPerCategory spendingPerCategory) {
        this.spendingPerCategory = spendingPerCategory;
    }
}
