package app.core;

/** List row above the agreement's pending orders: how many there are, in the agreement's currency. */
public final class PendingOrdersHeader {
    public final int count;
    public final String currency;

    public PendingOrdersHeader(int count, String currency) {
        this.count = count;
        this.currency = currency;
    }
}
