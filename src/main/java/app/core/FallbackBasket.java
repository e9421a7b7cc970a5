package app.core;

import java.util.List;

/**
 * A basket of payments built straight from the DTO when the detailed mapping
 * (FinancialBasketMapper.toFinancialBasket) failed (ApprovalBasketFactory.toAnyFinancialBasket):
 * the same sections, without debtor accounts and cost rows; its summary never claims costs.
 * The consent that approves it is of the basket's use case. Its header row carries the summary and
 * the basket's title, which the fallback mapping does not know (null).
 */
public final class FallbackBasket extends ApprovalBasket implements SimpleFinancialBasket {
    public final long basketId;
    public final BasketStatus status;
    public final BasketMetadata metadata;
    public final BasketChannel qualification;
    public final List<TransactionSection> transactions;
    public final List<PaymentBatchSection> paymentBatches;
    public final List<DirectDebitBatchSection> directDebits;
    public final Header header;

    public FallbackBasket(long basketId, BasketStatus status, BasketMetadata metadata, BasketChannel qualification,
            List<TransactionSection> transactions, List<PaymentBatchSection> paymentBatches,
            List<DirectDebitBatchSection> directDebits, BasketSummary header) {
        this.basketId = basketId;
        this.status = status;
        this.metadata = metadata;
        this.qualification = qualification;
        this.transactions = transactions;
        this.paymentBatches = paymentBatches;
        this.directDebits = directDebits;
        this.header = new Header(null, header);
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

    /** The header row of the fallback basket list: the title (null when unknown) and the summary. */
    public static final class Header {
        public final String title;
        public final BasketSummary summary;

        public Header(String title, BasketSummary summary) {
            this.title = title;
            this.summary = summary;
        }
    }
}
