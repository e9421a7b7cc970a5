package app.core;

/**
 * The backend answered 401 Unauthorized.
 */
public final class UnauthorizedException extends BaseApiException {
    public UnauthorizedException() {
        super();
    }
}
