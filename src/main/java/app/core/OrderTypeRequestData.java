package app.core;

/** Request for the order type (instant or not) of a money transfer: both accounts, the amount and its currency. */
public final class OrderTypeRequestData {
    public final String sourceAccount;
    public final String destinationAccount;
    public final String amount;
    public final String currency;

    public OrderTypeRequestData(String sourceAccount, String destinationAccount, String amount, String currency) {
        this.sourceAccount = sourceAccount;
        this.destinationAccount = destinationAccount;
        this.amount = amount;
        this.currency = currency;
    }
}
