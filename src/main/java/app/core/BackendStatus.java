package app.core;

/**
 * Outcome of an identification backend call (orig. com.drabevik.identification.common.api.BackendStatus),
 * made by BackendStatusKt.executeAndMapExceptions: the response, a backend error with its
 * exception, or a call that did not complete.
 */
public abstract sealed class BackendStatus
        permits BackendStatus.BackendSuccess, BackendStatus.BackendError, BackendStatus.BackendCancelled {

    private BackendStatus() {
    }

    public static final class BackendSuccess extends BackendStatus {
        public final Response response;

        public BackendSuccess(Response response) {
            this.response = response;
        }
    }

    public static final class BackendError extends BackendStatus {
        public final ErrorType2 errorType;
        public final Exception exception;

        public BackendError(ErrorType2 errorType, Exception exception) {
            this.errorType = errorType;
            this.exception = exception;
        }
    }

    public static final class BackendCancelled extends BackendStatus {
        public final ErrorType2 errorType;
        public final String message;

        public BackendCancelled(ErrorType2 errorType, String message) {
            this.errorType = errorType;
            this.message = message;
        }
    }
}
