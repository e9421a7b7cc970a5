package app.core;

/**
 * A backend request failed: an unexpected status or an answer that could not be read.
 */
public class RequestFailedException extends ApiException {
    public RequestFailedException(String message) {
        super(message);
    }

    public RequestFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
