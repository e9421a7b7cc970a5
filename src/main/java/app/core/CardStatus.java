package app.core;

/** Where a debit card is in its life. */
public enum CardStatus {
    IN_REQUEST,
    IN_PRODUCTION,
    ON_ITS_WAY_TO_THE_CUSTOMER,
    TEMPORARILY_BLOCKED,
    PERMANENTLY_BLOCKED,
    TO_BE_ENDED
}
