package app.core;

/** Navigation requests of the identification orchestrator's screens to the flow. */
public abstract class OrchestratorAction {
    private OrchestratorAction() {
    }

    /** Up/back from the toolbar: leave the current screen. */
    public static final class NavigateUp extends OrchestratorAction {
        public static final NavigateUp INSTANCE = new NavigateUp();
    }
}
