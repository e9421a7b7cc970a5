package app.core;

/** A login the backend did not prove: its server evidence did not match. */
public final class LoginException extends RuntimeException {
    public LoginException(String message) {
        super(message);
    }
}
