/*
 * BaseApiException with optional cause; ProductInfoFragment answers it with a retry-or-help
 * dialog.
 */
package app.core;

public final class ServiceUnavailableException extends BaseApiException {
	public ServiceUnavailableException() {
		super();
	}

	public ServiceUnavailableException(Throwable exception) {
		super(exception);
	}
}
