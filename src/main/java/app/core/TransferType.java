package app.core;

/** The kinds of money transfer between the customer's own accounts, savings, loans and payment requests. */
public enum TransferType {
    DEPOSIT,
    WITHDRAW,
    PAYMENT,
    REDEEM,
    REPAYMENT,
    LOAN_REDEEM,
    LOAN_WITHDRAW,
    PAYMENT_REQUEST
}
