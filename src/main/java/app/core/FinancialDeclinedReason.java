package app.core;

/**
 * Why the bank declined a contactless payment after the terminal step (carried by
 * FinancialTransactionFailure, parcelled by name). The failure screen picks heading and body text
 * from it. The set of reasons is not in the tree; GENERIC covers any reason the app does not tell
 * apart.
 */
public enum FinancialDeclinedReason {
    GENERIC,
    INSUFFICIENT_FUNDS,
    WRONG_PIN,
    CARD_BLOCKED,
    LIMIT_EXCEEDED
}
