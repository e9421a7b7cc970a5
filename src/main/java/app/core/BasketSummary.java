package app.core;

/**
 * Totals of a financial approval basket: the total amount, the number of orders and whether any
 * of them carries a cost.
 */
public final class BasketSummary {
    public final MonetaryAmount totalAmount;
    public final int orderCount;
    public final boolean containsCosts;

    public BasketSummary(MonetaryAmount totalAmount, int orderCount, boolean containsCosts) {
        this.totalAmount = totalAmount;
        this.orderCount = orderCount;
        this.containsCosts = containsCosts;
    }
}
