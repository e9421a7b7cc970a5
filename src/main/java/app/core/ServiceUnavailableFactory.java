package app.core;

/** Makes the ServerResponseException for HTTP 503. */
public final class ServiceUnavailableFactory implements ServerResponseExceptionFactory {
    @Override
    public ServerResponseException create(int code, String responseBody, String traceId) {
        return new ServerResponseException.ServiceUnavailable(responseBody, traceId);
    }
}
