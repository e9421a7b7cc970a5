package app.core;

/** Header row of the spending list; shows the currency the amounts are in. */
public final class CategoryHeader {
    public final String currencyCode;

    public CategoryHeader(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
