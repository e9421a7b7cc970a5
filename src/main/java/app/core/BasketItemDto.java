/*
 * Holds one backend basket order read-only: the private fields have getters but no setters or
 * constructor, so only a reader that sets fields directly, such as a JSON mapper, fills them, and
 * any field it does not set stays null.
 */
package app.core;

import java.util.Date;

/**
 * One order in a financial basket as the backend sends it: a transfer (with beneficiary and
 * transaction cost) or a payment / direct-debit batch (with name and transaction counts).
 */
public final class BasketItemDto {
    private String itemId;
    private String orderType;
    private AmountDto amount;
    private AmountDto totalAmount;
    private String beneficiaryAccount;
    private String beneficiaryAccountName;
    /**
     * java.util.Date is mutable and getExecutionDate hands out this same instance, so a caller
     * that changes it changes this item.
     */
    private Date executionDate;
    private TransactionCostDto transactionCost;
    private String batchName;
    /**
     * Boxed Integer, as is invalidTransactionCount: an absent count stays null, so a caller that
     * unboxes it must check for null first.
     */
    private Integer totalTransactionCount;
    private Integer invalidTransactionCount;

    public final String getItemId() {
        return this.itemId;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    public final AmountDto getAmount() {
        return this.amount;
    }

    public final AmountDto getTotalAmount() {
        return this.totalAmount;
    }

    public final String getBeneficiaryAccount() {
        return this.beneficiaryAccount;
    }

    public final String getBeneficiaryAccountName() {
        return this.beneficiaryAccountName;
    }

    public final Date getExecutionDate() {
        return this.executionDate;
    }

    public final TransactionCostDto getTransactionCost() {
        return this.transactionCost;
    }

    public final String getBatchName() {
        return this.batchName;
    }

    public final Integer getTotalTransactionCount() {
        return this.totalTransactionCount;
    }

    public final Integer getInvalidTransactionCount() {
        return this.invalidTransactionCount;
    }
}
