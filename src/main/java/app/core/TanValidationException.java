package app.core;

/**
 * The TAN entered during device activation was refused (ValidateTanResponseHandler), with the
 * reason and the backend's message. Decompiled as a second "ActivationException" in app.core; that
 * name stays with the debit card activation's exception (ActivateCardRepository).
 */
public final class TanValidationException extends RuntimeException {
    public final Reason reason;

    public TanValidationException(Reason reason, String message) {
        super(message);
        this.reason = reason;
    }

    public enum Reason {
        /** Too many wrong codes: the TAN is blocked. */
        RETRIES_EXHAUSTED,
        /** The TAN is no longer valid. */
        EXPIRED,
        /** The code does not match the TAN sent. */
        WRONG_CODE
    }
}
