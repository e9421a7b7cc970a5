package app.core;

public final class ReferenceCounter extends ArrayRow {
	public ReferenceCounter(PagePool cache) {
		super(cache);
	}

	@Override
	public final void b(SolverVariable variable) {
		super.b(variable);
		variable.f--;
	}
}
