package app.core;

/**
 * The two PIN entries of the set-PIN screen, indexed by PinAttempt ordinal (the new PIN, then its
 * confirmation). An entry is complete once it holds pinLength digits.
 */
public final class PinEntries {

    public final PinDigits[] pins;

    public final int pinLength;

    public PinEntries(int pinLength) {
        this.pinLength = pinLength;
        this.pins = new PinDigits[PinAttempt.values().length];
        clear();
    }

    public final boolean isComplete(PinAttempt attempt) {
        return pins[attempt.ordinal()].length() >= pinLength;
    }

    public final int enteredDigits(PinAttempt attempt) {
        return pins[attempt.ordinal()].length();
    }

    public final void clear() {
        for (int i = 0; i < pins.length; i++) {
            pins[i] = PinDigits.EMPTY;
        }
    }
}
