package app.core;

/** Makes the ServerResponseException for HTTP 500. */
public final class InternalServerErrorFactory implements ServerResponseExceptionFactory {
    @Override
    public ServerResponseException create(int code, String responseBody, String traceId) {
        return new ServerResponseException.InternalServerError(responseBody, traceId);
    }
}
