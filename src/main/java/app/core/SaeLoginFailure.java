package app.core;

/**
 * The identification credentials were refused (400 of the login call); status says why.
 * (SaeLoginResponseHandler throws the same failure as CredentialsException(Reason).)
 */
public final class SaeLoginFailure extends RuntimeException {
    public final IdentificationStatus status;

    public SaeLoginFailure(IdentificationStatus status) {
        super("Identification failed: " + status);
        this.status = status;
    }

    public enum IdentificationStatus {
        INVALID,
        EXPIRED,
        BLOCKED,
        NOT_ARRIVED
    }
}
