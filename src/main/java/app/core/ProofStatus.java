package app.core;

import com.jallelor.sdk.core.exception.JalleLorException;

/**
 * The face capture outcome used in the onboarding's test mode (AppComponent.isMockMode): instead of
 * opening the capture SDK, JalleLorLauncher hands this outcome straight to ProofFragment's listener.
 * Unless a test picked another one, the capture succeeds.
 */
public final class ProofStatus {

    static volatile Result current = Result.Success.INSTANCE;

    private ProofStatus() {
    }

    /** The outcome the next mock capture reports. */
    public static Result currentResult() {
        return current;
    }

    /** How a face capture ended. */
    public abstract static class Result {

        private Result() {
        }

        /** The face was captured and accepted. */
        public static final class Success extends Result {
            public static final Success INSTANCE = new Success();

            private Success() {
            }
        }

        /** The user left the capture. */
        public static final class Cancelled extends Result {
            public static final Cancelled INSTANCE = new Cancelled();

            private Cancelled() {
            }
        }

        /** The capture ran but the face was rejected, for this reason and feedback code. */
        public static final class Failure extends Result {
            public final String reason;
            public final String feedbackCode;

            public Failure(String reason, String feedbackCode) {
                this.reason = reason;
                this.feedbackCode = feedbackCode;
            }
        }

        /** The capture could not run. */
        public static final class Error extends Result {
            public final JalleLorException exception;

            public Error(JalleLorException exception) {
                this.exception = exception;
            }
        }
    }
}
