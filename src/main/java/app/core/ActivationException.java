package app.core;

/** A debit card activation that did not go through, with the reason (ActivateCardRepository). */
public class ActivationException extends Exception {
    public final ActivationError error;

    public ActivationException(ActivationError error) {
        super(error.name());
        this.error = error;
    }
}
