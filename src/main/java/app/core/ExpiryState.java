package app.core;

/** The state of an expiry date (e.g. of an identity document): not given, or expired. */
public enum ExpiryState {
    NOT_GIVEN,
    EXPIRED
}
