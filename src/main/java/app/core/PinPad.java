package app.core;

/**
 * A pin pad fragment that hands its entered PIN to one attached PinPadListener
 * (ChallengePinPadFragment; MpinPinPadFragment looks it up by tag and re-attaches after
 * recreation).
 */
public interface PinPad {
    /** Back to an empty pad that takes input, after a load ended (successfully or not). */
    void reset();

    /** The entered PIN is being used: the pad shows that it is busy until reset. */
    void clear();

    /** The listener that gets the next entered PIN; it replaces any earlier one. */
    void attach(PinPadListener listener);
}
