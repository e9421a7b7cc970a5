package app.core;

/**
 * An unchecked failure that carries only an error code, e.g. "999" when a request could not be
 * made because the network is off.
 */
public final class ErrorCodeException extends RuntimeException {
    public final String errorCode;

    public ErrorCodeException(String errorCode) {
        super("error code " + errorCode);
        this.errorCode = errorCode;
    }
}
