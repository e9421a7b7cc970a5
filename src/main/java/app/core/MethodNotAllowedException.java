package app.core;

/**
 * The backend answered 405 Method Not Allowed.
 */
public final class MethodNotAllowedException extends BaseApiException {
    public MethodNotAllowedException() {
        super();
    }
}
