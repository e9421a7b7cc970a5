/*
 * Exception for pin session handling that carries a message and a cause.
 */
package app.core;

final class PinException extends ApiException {
    PinException(
            String message,
            Throwable cause
    ) {
        super(message, cause);
    }
}
