/*
 * Wraps a cause as a BaseException subtype; LoadingFragment answers it with a blocking dialog.
 */
package app.core;

public final class ServerError extends BaseException {

    public ServerError(Throwable cause) {
        super(cause);
    }
}
