package app.core;

/** The card's PIN reset did not finish: the wallet did not refill the card in time. */
public final class ResetPinException extends Exception {
    public final String cardName;

    public ResetPinException(String cardName) {
        super("PIN reset not completed for card " + cardName);
        this.cardName = cardName;
    }
}
