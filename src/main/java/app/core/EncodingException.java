package app.core;

/**
 * Thrown when key or credential data can't be encoded, decoded or found in storage; wraps the
 * cause where there is one.
 */
public final class EncodingException extends RuntimeException {

    public EncodingException(final String message) {
        super(message);
    }

    public EncodingException(final Throwable cause) {
        super(cause);
    }
}
