package app.core;

/**
 * The backend answered 406 Not Acceptable.
 */
public final class NotAcceptableException extends BaseApiException {
    public NotAcceptableException() {
        super();
    }
}
