package app.core;

/**
 * An unsuccessful answer of a TPA SDK endpoint (ClientUtils.executeRequest): its HTTP status code, the
 * response body and the server's trace id (X-ING-Response-ID). The nested classes are the status codes
 * ServerResponseExceptionFactory.Companion's DEFAULT factory tells apart.
 */
public class ServerResponseException extends RuntimeException {
    public final int code;
    public final String responseBody;
    public final String traceId;

    public ServerResponseException(int code, String responseBody, String traceId) {
        super("HTTP " + code + " (trace id " + traceId + ")");
        this.code = code;
        this.responseBody = responseBody;
        this.traceId = traceId;
    }

    /** 400 */
    public static final class BadRequest extends ServerResponseException {
        public BadRequest(String responseBody, String traceId) {
            super(400, responseBody, traceId);
        }
    }

    /** 401 */
    public static final class Unauthorized extends ServerResponseException {
        public Unauthorized(String responseBody, String traceId) {
            super(401, responseBody, traceId);
        }
    }

    /** 403 */
    public static final class Forbidden extends ServerResponseException {
        public Forbidden(String responseBody, String traceId) {
            super(403, responseBody, traceId);
        }
    }

    /** 404 */
    public static final class NotFound extends ServerResponseException {
        public NotFound(String responseBody, String traceId) {
            super(404, responseBody, traceId);
        }
    }

    /** 500 */
    public static final class InternalServerError extends ServerResponseException {
        public InternalServerError(String responseBody, String traceId) {
            super(500, responseBody, traceId);
        }
    }

    /** 502 */
    public static final class BadGateway extends ServerResponseException {
        public BadGateway(String responseBody, String traceId) {
            super(502, responseBody, traceId);
        }
    }

    /** 503 */
    public static final class ServiceUnavailable extends ServerResponseException {
        public ServiceUnavailable(String responseBody, String traceId) {
            super(503, responseBody, traceId);
        }
    }
}
