package app.core;

/**
 * Outcome of AuthorizationUseCase.createAuthorization (enrollment: POST mobile-means/{profileId}/authorizations):
 * the created authorization for the profile, or which kind of failure stopped it (an unreadable or missing
 * answer counts as a network error, any other API failure as a generic error).
 */
public abstract class CreateAuthorizationResult {
    private CreateAuthorizationResult() {
    }

    public static final class Success extends CreateAuthorizationResult {
        public final String profileId;
        public final String authorization;

        public Success(String profileId, String authorization) {
            this.profileId = profileId;
            this.authorization = authorization;
        }

        @Override
        public String toString() {
            return "Success(profileId=" + profileId + ", authorization=" + authorization + ")";
        }
    }

    public static final class NetworkError extends CreateAuthorizationResult {
        public static final NetworkError INSTANCE = new NetworkError();

        private NetworkError() {
        }
    }

    public static final class GenericError extends CreateAuthorizationResult {
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
        }
    }
}
