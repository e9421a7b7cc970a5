package app.core;

/** What a beneficiary (payee name) check request asks the backend to do. */
public enum BccAction {
    CHECK,
    ACCEPT,
    IGNORE
}
