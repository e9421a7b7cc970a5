package app.core;

/**
 * Outcome of creating an AWA approval (CreateAwaApprovalResponseHandler): the parsed answer, a failure
 * of the given kind, or a network error (backend errors and cancellations).
 */
public abstract class AwaDataResult {
    private AwaDataResult() {
    }

    public static final class ApiSuccess extends AwaDataResult {
        public final AwaData data;

        public ApiSuccess(AwaData data) {
            this.data = data;
        }
    }

    public static final class ApiFailure extends AwaDataResult {
        public final ErrorType2 errorType;

        public ApiFailure(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }

    public static final class ApiNetworkError extends AwaDataResult {
        public final ErrorType2 errorType;

        public ApiNetworkError(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }
}
