/*
 * Carries another Throwable as the cause of a BaseException, so callers can handle it as one.
 */
package app.core;

public final class WrappedException extends BaseException
{
    public WrappedException(final Throwable t) {
        super(t);
    }
}
