package app.core;

import java.util.List;

/**
 * The transfers of a financial basket that leave one debtor account.
 */
public final class MutationSectionDto {
    private String debtorAccount;
    private String debtorAccountName;
    private List<BasketItemDto> basketItems;

    public final String getDebtorAccount() {
        return this.debtorAccount;
    }

    public final String getDebtorAccountName() {
        return this.debtorAccountName;
    }

    public final List<BasketItemDto> getBasketItems() {
        return this.basketItems;
    }
}
