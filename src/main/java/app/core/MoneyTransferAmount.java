package app.core;

/** Amount of a money transfer as sent to the backend: the decimal value and its currency. */
public final class MoneyTransferAmount {
    public final String value;
    public final String currency;

    public MoneyTransferAmount(String value, String currency) {
        this.value = value;
        this.currency = currency;
    }
}
