package app.core;

/**
 * Results of the orchestrator's screens (biometric consent, summary) for the flow around them.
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

    /**
     * A screen's request failed for want of a network (the summary's refresh, FetchDataCoroutine):
     * reported to the flow around the screen.
     */
    public static final class ClickEventAction extends ClickEvents {
        public static final ClickEventAction INSTANCE = new ClickEventAction();

        private ClickEventAction() {
        }
    }

    /** The user gave the consent and it was stored. */
    public static final class ConsentGiven extends ClickEvents {
        public static final ConsentGiven INSTANCE = new ConsentGiven();

        private ConsentGiven() {
        }
    }
}
