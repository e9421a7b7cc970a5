package app.core;

/**
 * The view model of one address form of the identification orchestrator's find-address screen
 * (bound by IdentityCheckBinding / ScreenBinding / EditFormBinding / AddressFormBindingImpl).
 */
public class AddressFormViewModel {

    /** Which of the two address forms a binding shows: the home address or the postal address. */
    public enum AddressType {
        HOME,
        POSTAL
    }
}
