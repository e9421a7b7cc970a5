package app.core;

/**
 * What an identification mean (face, optical, nfc ...) and the flow around it say to each other:
 * the screens of a mean post Actions (confirm the step, go back) and Results (the mean succeeded),
 * the hosting flow posts Events (the user closed the mean).
 */
public class IdentificationPolicy {

    /** A user action on a mean's screen that the flow has to answer. */
    public abstract static class Action {
        private Action() {
        }

        /** The user confirmed the screen (e.g. the selfie was accepted): go on. */
        public static final class Confirm extends Action {
            public static final Confirm INSTANCE = new Confirm();

            private Confirm() {
            }
        }

        /** The user went back from the screen. */
        public static final class Back extends Action {
            public static final Back INSTANCE = new Back();

            private Back() {
            }
        }
    }

    /** What happened to the mean as a whole, for the flow that started it. */
    public abstract static class Event {
        private Event() {
        }

        /** The user left the mean without finishing it. */
        public static final class Closed extends Event {
            public static final Closed INSTANCE = new Closed();

            private Closed() {
            }
        }
    }

    /** How the mean ended. */
    public abstract static class Result {
        private Result() {
        }

        /** The mean finished successfully (e.g. the document was accepted). */
        public static final class Success extends Result {
            public static final Success instance = new Success();

            private Success() {
            }
        }
    }
}
