package app.core;

/**
 * Outcome of registering the device's push token for an identification (PushUseCase.registerPush):
 * registered, the response could not be read, or the backend refused it.
 */
public abstract class PushResult {
    private PushResult() {
    }

    /** The token is registered for the identification. */
    public static final class Registered extends PushResult {
        public final String identificationId;

        public Registered(String identificationId) {
            this.identificationId = identificationId;
        }
    }

    /** The backend's answer could not be read. */
    public static final class ReadError extends PushResult {
        public static final ReadError INSTANCE = new ReadError();

        private ReadError() {
        }
    }

    /** The backend answered with an error. */
    public static final class ApiError extends PushResult {
        public static final ApiError INSTANCE = new ApiError();

        private ApiError() {
        }
    }
}
