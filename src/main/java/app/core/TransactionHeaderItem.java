package app.core;

/**
 * Row above one execution-date group of a basket's orders: whether it is the account's first
 * group, the account total's display text and the group's date text (null when not shown).
 */
public final class TransactionHeaderItem {
    public final boolean first;
    public final String amountText;
    public final String dateText;

    public TransactionHeaderItem(boolean first, String amountText, String dateText) {
        this.first = first;
        this.amountText = amountText;
        this.dateText = dateText;
    }
}
