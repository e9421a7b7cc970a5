package app.core;

/**
 * A backend response whose body could not be read or parsed (HttpUtilsKt): wraps the
 * NetworkException that says why.
 */
public final class ResponseParseException extends Exception {

    public ResponseParseException(NetworkException cause) {
        super(cause.getMessage(), cause);
    }
}
