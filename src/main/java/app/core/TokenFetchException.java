package app.core;

/**
 * Thrown when an access token could not be retrieved.
 */
public final class TokenFetchException extends ApiException {
    /**
     * Keeps the original failure as the cause behind a fixed message.
     */
    public TokenFetchException(Throwable th) {
        super("Error getting an access token", th);
    }
}
