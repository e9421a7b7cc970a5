package app.core;

import java.util.List;

/**
 * The payment batches of a financial basket that are paid from one debtor account.
 */
public final class PaymentBatchSectionDto {
    public String debtorAccount;
    public String debtorAccountName;
    public List<BasketItemDto> basketItems;
}
