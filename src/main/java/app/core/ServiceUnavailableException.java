package app.core;

/**
 * In ProductInfoFragment.onResult, this type selects the product-unavailable dialog.
 */
public final class ServiceUnavailableException extends BaseException {
	public ServiceUnavailableException(Throwable exception) {
		super(exception);
	}
}
