/*
 * Maps a card product to an account-selector entry from its id, account name, account number and
 * balance, with the balance as an Amount3.
 */
package app.core;

public final class CardsProductsParser implements ProductParser<CardsProductsItem> {
    @Override
    public final AccountSelectorItem.Account parse(CardsProductsItem product) {
        return new AccountSelectorItem.Account(product.id,
            product.account.name,
            new Amount3(product.balance.value, product.balance.currency),
            product.account.number);
    }
}
