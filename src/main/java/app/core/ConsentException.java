package app.core;

/**
 * A consent backend call failed: no response, an error status, an empty body or a body that could
 * not be parsed (thrown by ConsentService2's checks).
 */
public final class ConsentException extends RuntimeException {
    public ConsentException(final String message) {
        super(message);
    }

    public ConsentException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
