/*
 * Wraps a cause throwable as a final BaseException subtype.
 */
package app.core;

public final class LoadFailureException extends BaseException {
	public LoadFailureException(Throwable exception) {
		super(exception);
	}
}
