package app.core;

/**
 * Results of the orchestrator's biometric consent screen for the flow around it.
 */
public abstract class ClickEvents {

    private ClickEvents() {
    }

    /** The user left the screen (up arrow): end the session's step. */
    public static final class SessionEvent extends ClickEvents {
        public static final SessionEvent INSTANCE = new SessionEvent();

        private SessionEvent() {
        }
    }

    /** The user gave the consent and it was stored. */
    public static final class ConsentGiven extends ClickEvents {
        public static final ConsentGiven INSTANCE = new ConsentGiven();

        private ConsentGiven() {
        }
    }
}
