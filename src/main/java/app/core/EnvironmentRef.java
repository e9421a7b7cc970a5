/*
 * Wraps the shared DataUtils instance in a singleton that the nested Holder class creates lazily.
 */
package app.core;

public final class EnvironmentRef {
	private final DataUtils environment;

	EnvironmentRef(DataUtils environment) {
		this.environment = environment;
	}

	static final class Holder {
		static final EnvironmentRef INSTANCE = new EnvironmentRef(DataUtils.getInstance());
	}
}
