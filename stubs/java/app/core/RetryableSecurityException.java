// Stand-in for the TPA mobile-security SDK's RetryableSecurityException, which no registry serves.
package app.core;

public class RetryableSecurityException extends MobileSecurityException {
    public RetryableSecurityException(String message) {
        super(message);
    }
}
