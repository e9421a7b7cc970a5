package app.core;

/**
 * Asks the orchestrator backend what comes next for an identification request (polled while the
 * verification runs): the next action and, when the identification failed, the reason.
 */
public interface VerificationStateChecker {
    NextActionAndFailedReason checkNextAction(String identificationRequestId);

    /** The next action (null when the backend gave none) and the failed reason sent with it. */
    final class NextActionAndFailedReason {
        public static final Companion Companion = new Companion();

        public final NextAction nextAction;
        public final ErrorMessage failedReason;

        public NextActionAndFailedReason(NextAction nextAction, ErrorMessage failedReason) {
            this.nextAction = nextAction;
            this.failedReason = failedReason;
        }

        /** No answer from the backend (an error): no action and no reason. */
        public static NextActionAndFailedReason empty() {
            return new NextActionAndFailedReason(null, new ErrorMessage(null));
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }
}
