package app.core;

/** Where the user is in the orchestrator's address/extra-data flow. */
public final class AddressFlowState {
    private AddressFlowState() {
    }

    /** The flow's screens that read and update user data. */
    public enum AddressFlowStep {
        EXTRA_DETAILS
    }
}
