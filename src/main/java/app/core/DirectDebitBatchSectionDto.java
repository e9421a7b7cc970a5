package app.core;

import java.util.List;

/**
 * The direct-debit batches of a financial basket that are collected to one beneficiary account.
 */
public final class DirectDebitBatchSectionDto {
    public String beneficiaryAccount;
    public String beneficiaryAccountName;
    public List<BasketItemDto> basketItems;
}
