package app.core;

import java.util.List;

/**
 * Outcome of selecting a profile in an identification (Kotlin name:
 * oneapp.nl.enrollment.identification.common.model.ProfileResult). The questions flow
 * (ProfileUseCaseImpl) and the SAE flow (SaeProfileUseCaseImpl) were decompiled with different
 * names for the failures; both sets are kept.
 */
public abstract class ProfileResult {

    private ProfileResult() {
    }

    /** The profile is selected; the means the user may identify with and the backend's next step. */
    public static final class Success extends ProfileResult {
        public final String identificationId;
        public final String selectedProfileId;
        public final List<?> means;
        public final IdentificationStep nextStep;

        public Success(String identificationId, String selectedProfileId, List<?> means, IdentificationStep nextStep) {
            this.identificationId = identificationId;
            this.selectedProfileId = selectedProfileId;
            this.means = means;
            this.nextStep = nextStep;
        }
    }

    /** The backend answered with an error (questions flow). */
    public static final class ApiError extends ProfileResult {
        public static final ApiError INSTANCE = new ApiError();

        private ApiError() {
        }
    }

    /** The response could not be read (questions flow). */
    public static final class ReadError extends ProfileResult {
        public static final ReadError INSTANCE = new ReadError();

        private ReadError() {
        }
    }

    /** The call failed with an HTTP error (questions flow). */
    public static final class HttpError extends ProfileResult {
        public static final HttpError INSTANCE = new HttpError();

        private HttpError() {
        }
    }

    /** The selected profile has no IBAN to identify with (SAE flow). */
    public static final class NoIban extends ProfileResult {
        public static final NoIban INSTANCE = new NoIban();

        private NoIban() {
        }
    }

    /** The backend answered with an error (SAE flow). */
    public static final class Failed extends ProfileResult {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }
    }

    /** The response could not be read (SAE flow). */
    public static final class ReadFailed extends ProfileResult {
        public static final ReadFailed INSTANCE = new ReadFailed();

        private ReadFailed() {
        }
    }
}
