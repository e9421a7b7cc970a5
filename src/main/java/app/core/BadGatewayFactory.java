package app.core;

/** Makes the ServerResponseException for HTTP 502. */
public final class BadGatewayFactory implements ServerResponseExceptionFactory {
    @Override
    public ServerResponseException create(int code, String responseBody, String traceId) {
        return new ServerResponseException.BadGateway(responseBody, traceId);
    }
}
