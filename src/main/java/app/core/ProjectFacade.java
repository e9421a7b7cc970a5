/*
 * Holds a DataUtils; InstanceHolder builds the shared instance from DataUtils.getInstance().
 */
package app.core;

public final class ProjectFacade {

	static final class InstanceHolder {
		static final ProjectFacade INSTANCE = new ProjectFacade(DataUtils.getInstance());
	}

	private final DataUtils support;

	ProjectFacade(DataUtils support) {
		this.support = support;
	}

}
