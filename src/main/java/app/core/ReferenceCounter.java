/*
 * Adds an error variable the way ArrayRow does, then lowers that variable's priority by one.
 */
package app.core;

public final class ReferenceCounter extends ArrayRow {
	public ReferenceCounter(PagePool cache) {
		super(cache);
	}

	@Override
	public final void addError(SolverVariable variable) {
		super.addError(variable);
		variable.priority--;
	}
}
