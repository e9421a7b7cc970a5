package app.core;

/**
 * Tells the basket approval feature which kind of customer approves (retail or business); the
 * result messages differ by it (BasketViewModel.toMessage).
 */
public interface CustomerQualificationDelegate {
    BasketChannel getQualification();
}
