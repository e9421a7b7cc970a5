// Stand-in for the TPA mobile-security SDK's TemporarySecurityException, which no registry serves.
package app.core;

public class TemporarySecurityException extends MobileSecurityException {
    public TemporarySecurityException(String message) {
        super(message);
    }
}
