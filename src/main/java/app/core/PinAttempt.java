package app.core;

/** Which of the two PIN entries of the set-PIN screen is being typed: the new PIN, then its confirmation. */
public enum PinAttempt {
    INITIAL,
    CONFIRM
}
