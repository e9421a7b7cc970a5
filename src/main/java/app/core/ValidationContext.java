/*
 * Bundles the DataUtils and MrzCharValidator singletons into one object, itself a singleton
 * created lazily when the nested Holder class is first used.
 */
package app.core;

/**
 * Holds the shared environment and character validator.
 */
public final class ValidationContext {
	final DataUtils environment;
	final MrzCharValidator validator;

	ValidationContext(DataUtils environment, MrzCharValidator validator) {
		this.environment = environment;
		this.validator = validator;
	}

	static final class Holder {
		static final ValidationContext INSTANCE = new ValidationContext(DataUtils.getInstance(), MrzCharValidator.getInstance());
	}
}
