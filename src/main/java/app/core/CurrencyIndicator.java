package app.core;

/** How an amount view shows the currency: its symbol or its ISO code. */
public enum CurrencyIndicator {
    SYMBOL,
    CODE
}
