package app.core;

/**
 * View model of a single-action step screen of the enrollment identification (e.g.
 * enrollment_identification__data_mismatch_fragment, StepClickBinding): the screen's button is
 * handed to the step's action listener.
 */
public final class StepViewModel {

    public final Actions actions;

    public StepViewModel(ActionListener listener) {
        this.actions = new Actions(listener);
    }

    /** What the step does when its button is clicked. */
    public interface ActionListener {
        void onActionClick();
    }

    /** The step's actions. */
    public static final class Actions {
        public final ActionListener listener;

        public Actions(ActionListener listener) {
            this.listener = listener;
        }
    }
}
