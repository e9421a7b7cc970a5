// Stand-in for the TPA mobile-security SDK's KeyAccessException (com.brarerix.msf), which no registry serves: a stored
// key could not be used (PayloadKeys.Key.doWork after the keys were cleared).
package app.core;

public class KeyAccessException extends RuntimeException {
    public KeyAccessException(String message) {
        super(message);
    }
}
