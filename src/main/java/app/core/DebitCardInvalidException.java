package app.core;

/**
 * The backend rejected the debit card the user gave while answering the identification security
 * questions (error code IDENTIFICATION_DEBIT_CARD_INVALID on a 400 answer).
 */
public final class DebitCardInvalidException extends RuntimeException {

    public DebitCardInvalidException() {
        super("The debit card is invalid");
    }
}
