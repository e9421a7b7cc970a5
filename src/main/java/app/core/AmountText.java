package app.core;

/** An amount as the backend writes it (plain decimal text) with its currency code. */
public final class AmountText {
    public final String text;
    public final String currency;

    public AmountText(String text, String currency) {
        this.text = text;
        this.currency = currency;
    }
}
