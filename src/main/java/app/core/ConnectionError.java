/*
 * Wraps a cause as a BaseException subtype that LoadingFragment tells apart with instanceof.
 */
package app.core;

public final class ConnectionError extends BaseException {

    public ConnectionError(Throwable cause) {
        super(cause);
    }
}
