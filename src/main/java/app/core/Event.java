package app.core;

/**
 * Event of the identification orchestrator's screens (Kotlin: the orchestrator's navigation Event),
 * sent by the screens' bindings and presenters to the orchestrator: an action to navigate to, or
 * an empty event (the toolbar's back/close, no action).
 */
public abstract class Event {

    private Event() {
    }

    /** Navigate by the given action. */
    public static class ActionEvent extends Event {
        public final NavAction action;

        public ActionEvent(NavAction action) {
            this.action = action;
        }
    }

    /** OrchestratorPresenter's name for {@link ActionEvent}. */
    public static final class Navigate extends ActionEvent {
        public Navigate(NavAction action) {
            super(action);
        }
    }

    /** An event without an action (back / close from a screen's toolbar). */
    public static final class EmptyEvent extends Event {
        /** The marker only mirrors the Kotlin default-argument constructor the callers use. */
        public EmptyEvent(byte marker) {
        }
    }
}
