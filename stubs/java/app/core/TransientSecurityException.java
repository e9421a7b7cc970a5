// Stand-in for the TPA mobile-security SDK's TransientSecurityException, which no registry serves.
package app.core;

public class TransientSecurityException extends MobileSecurityException {
    public TransientSecurityException(String message) {
        super(message);
    }
}
