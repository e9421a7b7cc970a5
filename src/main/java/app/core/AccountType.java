package app.core;

/**
 * The product type of an account ({@link Account#type}): a paying (current) account, a savings
 * account, a securities account, a loan, a credit card, or an account from the address book (a
 * counterparty, not one of the customer's own). The customer type (private, business) is
 * {@link AccountType2}.
 */
public enum AccountType {
    PAYING_ACCOUNT,
    SAVINGS_ACCOUNT,
    SECURITIES_ACCOUNT,
    LOAN_ACCOUNT,
    CREDIT_CARD_ACCOUNT,
    ADDRESS_BOOK_ACCOUNT
}
