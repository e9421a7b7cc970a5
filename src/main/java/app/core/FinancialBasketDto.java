package app.core;

import java.util.List;

/**
 * An approval basket of payments as the backend sends it (source ""): the transfers grouped by
 * debtor account, payment batches, direct-debit batches, the total and the number of orders.
 * FinancialBasketMapper turns it into the basket model.
 */
public final class FinancialBasketDto extends BasketApprovalRecord {
    public List<MutationSectionDto> mutations;
    public List<PaymentBatchSectionDto> paymentBatches;
    public List<DirectDebitBatchSectionDto> directDebitBatches;
    public AmountDto totalAmount;
    public Integer orderCount;
}
