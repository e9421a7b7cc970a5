package app.core;

import java.util.List;

/**
 * A basket of payments awaiting approval, fully mapped from the backend's FinancialBasketDto
 * (FinancialBasketMapper): its sections with the transfers and their costs, the payment batches,
 * the direct-debit batches, and the summary (total, number of orders, whether costs apply).
 * The consent that approves it is of the basket's use case.
 */
public final class FinancialBasket extends ApprovalBasket implements SimpleFinancialBasket {
    public final long basketId;
    public final BasketStatus status;
    public final BasketMetadata metadata;
    public final BasketChannel qualification;
    public final List<TransactionSection> transactions;
    public final List<PaymentBatchSection> paymentBatches;
    public final List<DirectDebitBatchSection> directDebits;
    public final BasketSummary header;

    public FinancialBasket(long basketId, BasketStatus status, BasketMetadata metadata, BasketChannel qualification,
            List<TransactionSection> transactions, List<PaymentBatchSection> paymentBatches,
            List<DirectDebitBatchSection> directDebits, BasketSummary header) {
        this.basketId = basketId;
        this.status = status;
        this.metadata = metadata;
        this.qualification = qualification;
        this.transactions = transactions;
        this.paymentBatches = paymentBatches;
        this.directDebits = directDebits;
        this.header = header;
    }

    @Override
    public String getId() {
        return String.valueOf(basketId);
    }

    @Override
    public Consent getConsentDetails() {
        return new Consent(metadata.usecase, metadata.usecase);
    }

    @Override
    public List<TransactionSection> getTransactions() {
        return transactions;
    }

    @Override
    public List<PaymentBatchSection> getPaymentBatches() {
        return paymentBatches;
    }

    @Override
    public List<DirectDebitBatchSection> getDirectDebits() {
        return directDebits;
    }
}
