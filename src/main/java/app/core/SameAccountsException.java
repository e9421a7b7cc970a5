package app.core;

/** PIS error (ErrorMappingKt): the debtor account is the same as the creditor account; the message is the text shown to the user. */
public final class SameAccountsException extends ApiException {
    public SameAccountsException(String message) {
        super(message);
    }
}
