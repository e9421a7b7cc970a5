package app.core;

/** The kinds of filter the transaction search offers: by amount, by aspect, by date, by type. */
public enum TransactionFilterType {
    AMOUNT,
    ASPECT,
    DATE,
    TYPE
}
