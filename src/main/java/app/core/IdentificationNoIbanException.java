package app.core;

/**
 * The profile the user selected has no account (IBAN) the identification can use (error code
 * IDENTIFICATION_NO_IBAN when a profile is selected).
 */
public final class IdentificationNoIbanException extends RuntimeException {

    public IdentificationNoIbanException() {
        super("The selected profile has no IBAN");
    }
}
