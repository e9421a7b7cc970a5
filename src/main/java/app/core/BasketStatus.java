package app.core;

/**
 * Status of an approval basket: AUTHORIZED once approved (server "APPROVED"), UNAUTHORIZED while
 * awaiting approval ("UNAPPROVED"), NOK when the server reports it as "UNKNOWN". Signing a basket
 * consent yields one of them (ChallengeSigner<BasketStatus>).
 */
public enum BasketStatus {
    AUTHORIZED,
    UNAUTHORIZED,
    NOK
}
