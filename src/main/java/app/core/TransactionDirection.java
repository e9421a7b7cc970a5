package app.core;

/** Whether a transaction adds money to the account (CREDIT) or takes it off (DEBIT). */
public enum TransactionDirection {
    CREDIT,
    DEBIT
}
