package app.core;

/**
 * The backend call gave no response at all.
 */
public final class NullResponseException extends BaseApiException {
    public NullResponseException(final String message) {
        super(message);
    }
}
