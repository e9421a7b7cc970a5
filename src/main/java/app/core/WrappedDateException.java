/*
 * Wraps another throwable as the cause of a BaseException.
 */
package app.core;

public final class WrappedDateException extends BaseException
{
    public WrappedDateException(Throwable cause) {
        super(cause);
    }
}
