package app.core;

/**
 * Outcome of checking a SAE identification's ID scan (IdScanResultChecker.check; the Kotlin name is
 * oneapp.nl.enrollment.identification.flows.sae.waiting.ScanResult, app.core.ScanResult is the
 * device-check result): still running, completed with the data to register the device, a fallback
 * the backend asks for, a retry with its error code, a mismatch, or a failure of the request.
 */
public abstract class IdScanResult {
    IdScanResult() {
    }

    /** The identification means are still running. */
    public static final class Started extends IdScanResult {
        public static final Started INSTANCE = new Started();

        private Started() {
        }
    }

    /** The identification succeeded: the device can be registered for the profile. */
    public static final class Completed extends IdScanResult {
        public final String identificationId;
        public final String profileId;
        public final RegistrationData registrationData;

        public Completed(String identificationId, String profileId, RegistrationData registrationData) {
            this.identificationId = identificationId;
            this.profileId = profileId;
            this.registrationData = registrationData;
        }
    }

    /** Fall back to the next identification means. */
    public static final class NextMeans extends IdScanResult {
        public static final NextMeans INSTANCE = new NextMeans();

        private NextMeans() {
        }
    }

    /** Fall back to the security questions. */
    public static final class SecurityQuestions extends IdScanResult {
        public static final SecurityQuestions INSTANCE = new SecurityQuestions();

        private SecurityQuestions() {
        }
    }

    /** Retry the same means; the backend's error code says why. */
    public static final class Error extends IdScanResult {
        public final String errorCode;

        public Error(String errorCode) {
            this.errorCode = errorCode;
        }
    }

    /** The scanned document does not match the customer. */
    public static final class Mismatch extends IdScanResult {
        public static final Mismatch INSTANCE = new Mismatch();

        private Mismatch() {
        }
    }

    /** The identification is not known to the backend (any more). */
    public static final class IdentificationFailure extends IdScanResult {
        public static final IdentificationFailure INSTANCE = new IdentificationFailure();

        private IdentificationFailure() {
        }
    }

    /** The response could not be read. */
    public static final class ReadFailure extends IdScanResult {
        public static final ReadFailure INSTANCE = new ReadFailure();

        private ReadFailure() {
        }
    }

    /** The backend answered with an error. */
    public static final class ApiFailure extends IdScanResult {
        public static final ApiFailure INSTANCE = new ApiFailure();

        private ApiFailure() {
        }
    }
}
