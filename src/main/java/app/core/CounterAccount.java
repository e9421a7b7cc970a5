package app.core;

/** The other party's account of a transaction (oneapp.transactions.model.CounterAccount). */
public final class CounterAccount {
    public final AccountNumber2 accountNumber;
    public final String name;

    public CounterAccount(AccountNumber2 accountNumber, String name) {
        this.accountNumber = accountNumber;
        this.name = name;
    }
}
