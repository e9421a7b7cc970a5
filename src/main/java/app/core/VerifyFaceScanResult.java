package app.core;

/**
 * Outcome of sending a face scan to the identification backend for verification, as
 * VerifyFaceScanResponseHandler reads it from the backend status: verified (Success), a call that
 * may be retried (Error), or a refusal (Failure), the latter two with their error type.
 */
public abstract class VerifyFaceScanResult {

    VerifyFaceScanResult() {
    }

    public static final class Success extends VerifyFaceScanResult {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    public static final class Error extends VerifyFaceScanResult {
        public final ErrorType2 errorType;

        public Error(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }

    public static final class Failure extends VerifyFaceScanResult {
        public final ErrorType2 errorType;

        public Failure(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }
}
