// Stand-in for the TPA mobile-security SDK's base exception, which no registry serves.
package app.core;

public class MobileSecurityException extends RuntimeException {
    public MobileSecurityException(String message) {
        super(message);
    }
}
