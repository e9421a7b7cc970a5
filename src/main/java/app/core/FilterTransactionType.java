package app.core;

/**
 * A transaction type the transactions search can filter on (oneapp.search.filter.FilterTransactionType):
 * the backend's two-letter code, its icon and its label (TransactionTypeFactoryImpl lists them).
 */
public final class FilterTransactionType {
    public final String code;
    public final int iconRes;
    public final int labelRes;
    /** Set only for iDEAL in TransactionTypeFactoryImpl; the first commit does not show what reads it. */
    public final boolean special;

    public FilterTransactionType(String code, int iconRes, int labelRes, boolean special) {
        this.code = code;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.special = special;
    }

    public FilterTransactionType(String code, int iconRes, int labelRes) {
        this(code, iconRes, labelRes, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilterTransactionType && code.equals(((FilterTransactionType) other).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
