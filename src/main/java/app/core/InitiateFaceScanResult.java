package app.core;

/**
 * Outcome of initiating a face scan with the identification backend
 * (com.drabevik.identification.face.api.backend.InitiateFaceScanResult): the scan may start, the
 * call failed in a way worth retrying (Error), or the backend refused it (Failure).
 */
public abstract class InitiateFaceScanResult {

    InitiateFaceScanResult() {
    }

    /** The backend accepted the request; the face capture can start. */
    public static final class Success extends InitiateFaceScanResult {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    public static final class Error extends InitiateFaceScanResult {
        public final ErrorType2 errorType;

        public Error(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }

    public static final class Failure extends InitiateFaceScanResult {
        public final ErrorType2 errorType;

        public Failure(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }
}
