package app.core;

/** Makes the ServerResponseException for HTTP 403. */
public final class ForbiddenFactory implements ServerResponseExceptionFactory {
    @Override
    public ServerResponseException create(int code, String responseBody, String traceId) {
        return new ServerResponseException.Forbidden(responseBody, traceId);
    }
}
