package app.core;

/** PIS error (ErrorMappingKt): the payment cannot be made as an instant payment; the message is the text shown to the user. */
public final class InstantPaymentNotPossibleException extends ApiException {
    public InstantPaymentNotPossibleException(String message) {
        super(message);
    }
}
