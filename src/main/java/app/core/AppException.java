/*
 * Checked exception that carries only a message, passed to Exception.
 */
package app.core;

public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
