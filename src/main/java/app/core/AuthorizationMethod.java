package app.core;

/**
 * How an iDEAL payment is authorized (oneapp.ideal.backend.model.AuthorizationMethod): the order screen offers the
 * methods it can do when submitting, the backend answers with the one it wants in the authorization parameters
 * (NONE: the payment needs no authorization).
 */
public enum AuthorizationMethod {
    NONE,
    MPIN,
    FINGERPRINT
}
