package app.core;

/**
 * Analytics of the transaction search (oneapp.generic.search.internal.analytics): the search
 * screens' injectors and dependencies hand it on; it reports page views through Analytics.
 */
public final class SearchAnalytics {
    public final Analytics analytics;

    public SearchAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }
}
