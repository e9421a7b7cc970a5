package app.core;

/** List row above the agreement's pending (not yet booked) transactions: how many, in the agreement's currency. */
public final class PendingTransactionsHeader {
    public final int count;
    public final String currency;

    public PendingTransactionsHeader(int count, String currency) {
        this.count = count;
        this.currency = currency;
    }
}
