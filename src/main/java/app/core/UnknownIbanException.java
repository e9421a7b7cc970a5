package app.core;

/** PIS error (ErrorMappingKt): the backend does not know the IBAN; the message is the text shown to the user. */
public final class UnknownIbanException extends ApiException {
    public UnknownIbanException(String message) {
        super(message);
    }
}
