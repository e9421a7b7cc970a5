package app.core;

/**
 * A sync with the backend failed (subscription or token sync); also what
 * ErrorReportingRequestExecutorInterceptor maps an unmapped throwable to.
 */
public class SyncException extends BaseException {
    public SyncException(String message) {
        super(message);
    }

    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
