package app.core;

/**
 * Backend error codes of the beneficiary check (BCC): the 750 block (750 unknown outcome, 775/776
 * name mismatch the user may still send). 873 (invalid IBAN) is not one of them; it has its own handler.
 */
public final class BccErrorCodes {
    private BccErrorCodes() {
    }

    public static boolean isBccError(int code) {
        return code >= 750 && code < 800;
    }
}
