/*
 * Maps a payments product to an account-selector entry from its id, account name, account number
 * and balance, with the balance wrapped in an Amount3.
 */
package app.core;

public final class PaymentsProductsParser implements ProductParser<PaymentsProductsItem> {
    @Override
    public final AccountSelectorItem.Account parse(PaymentsProductsItem product) {
        return new AccountSelectorItem.Account(product.id,
            product.account.name,
            new Amount3(product.balance.value, product.balance.currency),
            product.account.number);
    }
}
