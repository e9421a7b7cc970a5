package app.core;

/** Bank of the debtor account sent in a PaymentUpdateRequest. */
public enum BankType {
    RETAIL_BANK
}
