package app.core;

/**
 * HTTP status codes the backend clients tell apart.
 */
public enum HttpStatus {
    OK(200),
    NO_CONTENT(204),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    METHOD_NOT_ALLOWED(405),
    NOT_ACCEPTABLE(406),
    CONFLICT(409),
    /** 412 Precondition Failed. */
    PRECONDITION_FLAG(412),
    INTERNAL_SERVER_ERROR(500),
    BAD_GATEWAY(502),
    SERVICE_UNAVAILABLE(503);

    private final int code;

    HttpStatus(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Whether the code is one of the statuses above. */
    public static boolean codeIsHandled(final int code) {
        return valueOf(code) != null;
    }

    /** The status with the given code, or null when it is none of the above. */
    public static HttpStatus valueOf(final int code) {
        for (final HttpStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
