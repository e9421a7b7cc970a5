package app.core;

/**
 * Analytics of the agreement preferences list (AgreementPreferencesListFragment.analytics). The
 * fragment tracks no events through it yet, so it declares none.
 */
public interface AgreementPreferencesAnalytics {
}
