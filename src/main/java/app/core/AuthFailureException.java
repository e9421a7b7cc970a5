/*
 * Wraps a cause throwable; ProductInfoFragment answers this type with an error dialog.
 */
package app.core;

public final class AuthFailureException extends BaseException {
	public AuthFailureException(Throwable exception) {
		super(exception);
	}
}
