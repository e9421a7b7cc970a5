/*
 * API error with constructors taking a cause, a message, both, or neither, each passed straight to
 * ApiException.
 */
package app.core;

public final class ChainedException extends ApiException {
    public ChainedException(Throwable th) {
        super(th);
    }

    public ChainedException(String str, Throwable th) {
        super(str, th);
    }

    public ChainedException(String str) {
        super(str);
    }

    public ChainedException() {
    }
}
