package app.core;

/**
 * Outcome of adding a pending profile to this device (AddPendingProfileUseCase): the profile and
 * the authorization the backend created for it, or the kind of failure.
 */
public abstract class AddProfileResult {

    private AddProfileResult() {
    }

    public static final class Success extends AddProfileResult {
        public final String profileId;
        public final String authorizationId;

        public Success(String profileId, String authorizationId) {
            this.profileId = profileId;
            this.authorizationId = authorizationId;
        }
    }

    /** The response could not be read (connection dropped). */
    public static final class NetworkError extends AddProfileResult {
        public static final NetworkError INSTANCE = new NetworkError();

        private NetworkError() {
        }
    }

    /** The backend answered with an error or an unreadable body. */
    public static final class GenericError extends AddProfileResult {
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
        }
    }
}
