package app.core;

/**
 * The address flow of identification: its screens, in the order the flow can show them (extra
 * details, find address, summary); AddressFlowSwitchMaps numbers them for the flow's switches.
 */
public final class AddressFlow {

    public enum Step {
        EXTRA_DETAILS,
        FIND_ADDRESS,
        SUMMARY
    }
}
