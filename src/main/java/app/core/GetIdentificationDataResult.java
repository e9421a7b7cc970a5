package app.core;

/**
 * Outcome of fetching the state of an identification from the orchestrator backend
 * (GetIdentificationDataResponseHandler): its data, or the kind of error.
 */
public abstract class GetIdentificationDataResult {

    private GetIdentificationDataResult() {
    }

    public static final class Success extends GetIdentificationDataResult {
        public final ConfigurationPayload data;

        public Success(ConfigurationPayload data) {
            this.data = data;
        }
    }

    /** The call failed (unreadable body, no connection, cancelled). */
    public static final class Failure extends GetIdentificationDataResult {
        public final ErrorType2 errorType;

        public Failure(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }

    /** The backend answered with an error of the given type. */
    public static final class BackendError extends GetIdentificationDataResult {
        public final ErrorType2 errorType;

        public BackendError(ErrorType2 errorType) {
            this.errorType = errorType;
        }
    }
}
