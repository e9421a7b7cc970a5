package app.core;

/**
 * The cost the bank charges for a transfer in a basket (international or urgent payments).
 */
public final class TransactionCostDto {
    private AmountDto totalTransactionCost;

    public final AmountDto getTotalTransactionCost() {
        return this.totalTransactionCost;
    }
}
