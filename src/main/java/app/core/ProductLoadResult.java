/*
 * Carries the PersonalDetails from a product load; ProductInfoFragment reads details after onData.
 */
package app.core;

/**
 * Encapsulates loaded product details.
 */
public final class ProductLoadResult extends BaseModel {
	PersonalDetails details;

	public ProductLoadResult() {
	}

	public ProductLoadResult(PersonalDetails details) {
		this.details = details;
	}
}
