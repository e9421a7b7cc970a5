/*
 * ServerException that wraps a cause, or carries nothing.
 */
package app.core;

public class WrapperException extends ServerException {
    public WrapperException(Throwable th) {
        super(th);
    }

    public WrapperException() {
    }
}
