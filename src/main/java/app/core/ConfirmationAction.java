package app.core;

/** What the money transfer form does next after a beneficiary check. */
public enum ConfirmationAction {
    CHECK,
    SEND,
    IGNORE,
    INLINE_RESULT_SHOWN
}
