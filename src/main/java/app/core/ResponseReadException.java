package app.core;

/**
 * The body of an identification backend response could not be read (an IOException while
 * reading it); the response handlers throw it and the use cases turn it into a read-error result.
 */
public final class ResponseReadException extends RuntimeException {

    public ResponseReadException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
