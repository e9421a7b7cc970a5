package app.core;

import java.util.Map;

/**
 * Picks the factory registered for the response's status code; a code with no factory gets a plain
 * ServerResponseException.
 */
public final class ServerResponseExceptionFactoryCompositeByCode implements ServerResponseExceptionFactory {
    private final Map<Integer, ServerResponseExceptionFactory> factories;

    public ServerResponseExceptionFactoryCompositeByCode(Map<Integer, ? extends ServerResponseExceptionFactory> factories) {
        this.factories = new java.util.HashMap<>(factories);
    }

    @Override
    public ServerResponseException create(int code, String responseBody, String traceId) {
        ServerResponseExceptionFactory factory = factories.get(code);
        if (factory == null) {
            return new ServerResponseException(code, responseBody, traceId);
        }
        return factory.create(code, responseBody, traceId);
    }
}
