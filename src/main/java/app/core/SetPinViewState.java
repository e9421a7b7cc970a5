package app.core;

/**
 * What the set-PIN presenter keeps while the user types: which entry is being typed (the new PIN
 * or its confirmation) and the digits of both.
 */
public final class SetPinViewState {

    public PinAttempt attempt = PinAttempt.INITIAL;

    public final PinEntries entries;

    public SetPinViewState(int pinLength) {
        this.entries = new PinEntries(pinLength);
    }

    /** Back to an empty first entry (after the two PINs did not match, or a failed registration). */
    public final void reset() {
        entries.clear();
        attempt = PinAttempt.INITIAL;
    }
}
