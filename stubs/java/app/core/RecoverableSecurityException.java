// Stand-in for the TPA mobile-security SDK's RecoverableSecurityException, which no registry serves.
package app.core;

public class RecoverableSecurityException extends MobileSecurityException {
    public RecoverableSecurityException(String message) {
        super(message);
    }
}
