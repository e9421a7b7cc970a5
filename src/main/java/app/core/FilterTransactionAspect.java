package app.core;

/** Direction filter of the transactions search's amount sheet: money in or money out. */
public enum FilterTransactionAspect {
    CREDIT,
    DEBIT
}
