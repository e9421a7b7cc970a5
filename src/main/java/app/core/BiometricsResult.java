package app.core;

/**
 * oneapp.nl.enrollment.registration.model.BiometricsResult: outcome of registering biometrics.
 */
public abstract class BiometricsResult {
    private BiometricsResult() {
    }

    public static final class Success extends BiometricsResult {
        public final String profileId;

        public Success(String profileId) {
            this.profileId = profileId;
        }
    }

    public static final class NetworkError extends BiometricsResult {
        public static final NetworkError INSTANCE = new NetworkError();

        private NetworkError() {
        }
    }

    public static final class GenericError extends BiometricsResult {
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
        }
    }
}
