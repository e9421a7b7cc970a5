package app.core;

/** The host of a PinChangeFragment: receives each PIN the user completes on the pad. */
public interface PinEnteringCallbacks {
    void verifyPin(AsciiBuffer pin);
}
