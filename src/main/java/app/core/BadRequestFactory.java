package app.core;

/** Makes the ServerResponseException for HTTP 400. */
public final class BadRequestFactory implements ServerResponseExceptionFactory {
    @Override
    public ServerResponseException create(int code, String responseBody, String traceId) {
        return new ServerResponseException.BadRequest(responseBody, traceId);
    }
}
