/*
 * Checked exception that carries an error code alongside its message.
 */
package app.core;

public final class ApiErrorException extends Exception {
    public final String errorCode;

    public ApiErrorException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
