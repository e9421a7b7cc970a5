package app.core;

/** State of a direct-debit refund. */
public enum RefundStatus {
    EXECUTED,
    REFUNDING,
    REFUNDED
}
