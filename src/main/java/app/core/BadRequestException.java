package app.core;

/**
 * The backend answered 400 Bad Request; may carry the response's trace id as its message.
 */
public final class BadRequestException extends BaseApiException {
    public BadRequestException() {
        super();
    }

    public BadRequestException(final String traceId) {
        super(traceId);
    }
}
