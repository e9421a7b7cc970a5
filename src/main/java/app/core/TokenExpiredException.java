package app.core;

/**
 * Thrown when the access token has expired.
 */
public final class TokenExpiredException extends ApiException {
    /**
     * The message is fixed and no cause is attached.
     */
    public TokenExpiredException() {
        super("Token is expired, request a new token first");
    }
}
