package app.core;

/** Frequency of a payment initiated through the payment-initiation service. */
public enum Frequency {
    DAILY,
    WEEKLY,
    EVERY_TWO_WEEKS,
    MONTHLY,
    EVERY_TWO_MONTHS,
    EVERY_FOUR_MONTHS,
    QUARTERLY,
    SEMI_ANNUAL,
    ANNUAL
}
