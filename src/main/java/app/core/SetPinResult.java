package app.core;

/**
 * oneapp.nl.enrollment.registration.model.SetPinResult: outcome of registering the PIN.
 */
public abstract class SetPinResult {
    private SetPinResult() {
    }

    public static final class Success extends SetPinResult {
        public final String profileId;

        public Success(String profileId) {
            this.profileId = profileId;
        }
    }

    public static final class ReadFailure extends SetPinResult {
        public static final ReadFailure INSTANCE = new ReadFailure();

        private ReadFailure() {
        }
    }

    public static final class ApiFailure extends SetPinResult {
        public static final ApiFailure INSTANCE = new ApiFailure();

        private ApiFailure() {
        }
    }
}
