package app.core;

/** Links of a PIS BasicAccount (JSON "_links"-style object): where its balance is fetched. */
public final class AccountLinks {
    public final BalanceLinks balances;

    public AccountLinks(BalanceLinks balances) {
        this.balances = balances;
    }
}
