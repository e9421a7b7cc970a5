package app.core;

/**
 * State of a product action button (the hired-Minna dialog's continue button): Idle shows the
 * button, ActionReady means the action is running (the binding shows the progress bar instead).
 */
public abstract class ActionState {
    private ActionState() {
    }

    public static final class Idle extends ActionState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class ActionReady extends ActionState {
        public static final ActionReady INSTANCE = new ActionReady();

        private ActionReady() {
        }
    }
}
