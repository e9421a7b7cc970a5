package app.core;

/**
 * The backend refused the login credentials of a SAE identification; the reason tells the user
 * what went wrong (SaeLoginResponseHandler maps the SaeErrorCode of a 400/403 answer to it).
 */
public final class CredentialsException extends RuntimeException {

    /** Why the credentials were refused. */
    public enum Reason {
        INVALID,
        EXPIRED,
        BLOCKED,
        NOT_ARRIVED
    }

    public final Reason reason;

    public CredentialsException(Reason reason) {
        super("Credentials refused: " + reason);
        this.reason = reason;
    }
}
