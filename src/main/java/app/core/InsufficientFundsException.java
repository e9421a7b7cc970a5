package app.core;

/** PIS error (ErrorMappingKt): the debtor account has insufficient funds for the payment; the message is the text shown to the user. */
public final class InsufficientFundsException extends ApiException {
    public InsufficientFundsException(String message) {
        super(message);
    }
}
