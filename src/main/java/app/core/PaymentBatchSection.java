package app.core;

import java.util.List;

/**
 * A section of a financial approval basket: the payment batches paid from one debtor account.
 */
public final class PaymentBatchSection {
    public final List<? extends BasketItem> items;
    public final Account2 account;

    public PaymentBatchSection(List<? extends BasketItem> items, Account2 account) {
        this.items = items;
        this.account = account;
    }
}
