package app.core;

/** Whether a payment adds money to the account (credit) or takes it off (debit). */
public enum PaymentType {
    CREDIT,
    DEBIT
}
