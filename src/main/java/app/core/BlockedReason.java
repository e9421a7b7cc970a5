package app.core;

/** Why a debit card is blocked. */
public enum BlockedReason {
    TO_BE_ACTIVATED,
    NOT_ACTIVATED_IN_TIME,
    THREE_TIMES_WRONG_PIN,
    PIN_ERROR,
    SOFT_BLOCK,
    EXPIRED_CARD,
    SUSPECTED_FRAUD
}
