package app.core;

/** An amount as plain decimal text with its ISO currency code, as stored with an agreement preference. */
public final class MoneyAmount {
    public final String value;
    public final String currency;

    public MoneyAmount(String value, String currency) {
        this.value = value;
        this.currency = currency;
    }
}
