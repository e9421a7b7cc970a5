package app.core;

/**
 * A flag of a wallet card (IsRegisteredToTds, IsPinReset, ...) could not be written: thrown by the
 * Set*Action completables of the card repository, whose Action.run() declares no checked exception.
 */
public class CardStateException extends IllegalStateException {
    public CardStateException(String message) {
        super(message);
    }
}
