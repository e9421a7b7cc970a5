package app.core;

/**
 * Thrown by OchapiClientImpl.enrollToTPA when the PIN could not be enrolled with the TPA: wraps
 * the failure of the SDK or the backend.
 */
public final class PinEntryException extends RuntimeException {
    public PinEntryException(Throwable cause) {
        super(cause);
    }
}
