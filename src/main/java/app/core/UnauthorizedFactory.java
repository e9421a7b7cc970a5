package app.core;

/** Makes the ServerResponseException for HTTP 401. */
public final class UnauthorizedFactory implements ServerResponseExceptionFactory {
    @Override
    public ServerResponseException create(int code, String responseBody, String traceId) {
        return new ServerResponseException.Unauthorized(responseBody, traceId);
    }
}
