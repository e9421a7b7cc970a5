package app.core;

/**
 * Outcome of committing the NFC identification session id to the backend
 * (identification.nfc.internal.backend.CommitSessionIdResult), as CommitSessionIdResponseHandler
 * reads it from the backend status: done, worth another try (network trouble, cancelled), or failed.
 */
public abstract class CommitSessionIdResult {

    CommitSessionIdResult() {
    }

    /** The backend accepted the session id. */
    public static final class Success extends CommitSessionIdResult {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    /** The commit did not get through; trying again may work. */
    public static final class Retryable extends CommitSessionIdResult {
        public final ErrorType2 errorType;

        public Retryable(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }

    /** The backend refused the session id. */
    public static final class Failed extends CommitSessionIdResult {
        public final ErrorType2 errorType;

        public Failed(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }
}
