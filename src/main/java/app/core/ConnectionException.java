/*
 * Exception tagged with the CONNECTION error source, carrying only a message.
 */
package app.core;

public final class ConnectionException extends CodedException {
    public ConnectionException(String message) {
        super(CodedException.ErrorSource.CONNECTION, message);
    }
}
