package app.core;

/**
 * The TPA session user interaction handler (SessionRefresher's tpaSessionUserInteractionHandler,
 * built by FilterStateFactory). The class is missing from the first commit; the app uses the
 * legacy handling (SearchState), so nothing calls a member of this one.
 */
public final class FilterState {
    public final ServiceMenuRouter router;
    public final ServiceAnalyticsHelper analyticsHelper;
    public final ServiceTermsStore termsStore;

    public FilterState(ServiceMenuRouter router, ServiceAnalyticsHelper analyticsHelper, ServiceTermsStore termsStore) {
        this.router = router;
        this.analyticsHelper = analyticsHelper;
        this.termsStore = termsStore;
    }
}
