package app.core;

/** Presenter of the generic search's "no results" screen (made by EmptyScreenInjector). */
public final class EmptyScreenPresenter {
    public final SearchAnalytics analytics;

    public EmptyScreenPresenter(SearchAnalytics analytics) {
        this.analytics = analytics;
    }
}
