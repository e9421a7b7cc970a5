package app.core;

/** Events of an identification orchestrator session for the process that runs it. */
public abstract class SessionEvent {
    private SessionEvent() {
    }

    /** Up/back from a screen's toolbar. */
    public static final class NavigateUp extends SessionEvent {
        public static final NavigateUp INSTANCE = new NavigateUp();
    }
}
