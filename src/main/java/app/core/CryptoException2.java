package app.core;

/**
 * Thrown when storing or reading a key in the hardware key store fails; wraps the cause.
 */
public final class CryptoException2 extends RuntimeException {

    public CryptoException2(final String message) {
        super(message);
    }

    public CryptoException2(final Throwable cause) {
        super(cause);
    }
}
