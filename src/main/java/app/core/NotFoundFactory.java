package app.core;

/** Makes the ServerResponseException for HTTP 404. */
public final class NotFoundFactory implements ServerResponseExceptionFactory {
    @Override
    public ServerResponseException create(int code, String responseBody, String traceId) {
        return new ServerResponseException.NotFound(responseBody, traceId);
    }
}
