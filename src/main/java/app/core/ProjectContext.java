/*
 * Holds a DataUtils and a ProjectFacade; because the constructor is private, the only instance is
 * the one InstanceHolder builds from their shared instances.
 */
package app.core;

public final class ProjectContext {

	static final class InstanceHolder {
		static final ProjectContext INSTANCE = new ProjectContext(DataUtils.getInstance(), ProjectFacade.InstanceHolder.INSTANCE);
	}

	private final DataUtils support;
	private final ProjectFacade facade;

	private ProjectContext(DataUtils support, ProjectFacade facade) {
		this.support = support;
		this.facade = facade;
	}

}
