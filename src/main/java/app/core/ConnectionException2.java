package app.core;

/**
 * Mobile payments: a backend call (digitizable products, cards) could not be completed. Carries a
 * readable message ("Cannot load cards", "Cannot retrieve digitizable products") and the failure
 * that caused it.
 */
public final class ConnectionException2 extends Exception {
    public ConnectionException2(String message, Throwable cause) {
        super(message, cause);
    }
}
