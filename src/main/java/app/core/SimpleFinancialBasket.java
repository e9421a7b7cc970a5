package app.core;

import java.util.List;

/**
 * A basket of payments as the approval list shows it: the transfer sections, the payment-batch
 * sections and the direct-debit sections (FinancialBasket, and FallbackBasket when the detailed
 * mapping failed). ApprovalBasketAdapterData counts the non-empty ones to decide on headers.
 */
public interface SimpleFinancialBasket {
    List<TransactionSection> getTransactions();

    List<PaymentBatchSection> getPaymentBatches();

    List<DirectDebitBatchSection> getDirectDebits();
}
