package app.core;

/** One-off events of the orchestrator's change-name screen for its fragment. */
public abstract class FormEvent {

    private FormEvent() {
    }

    /** Leave the screen. */
    public static final class NavigateBack extends FormEvent {
        public NavigateBack() {
        }
    }
}
