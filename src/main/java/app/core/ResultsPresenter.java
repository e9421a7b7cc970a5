package app.core;

/**
 * Presenter of the generic search's results screen: owns its view state and reports under the
 * results page name (made by ResultsPresenterHolder).
 */
public final class ResultsPresenter {
    public final ResultsViewState viewState;
    public final String resultsPageName;
    public final SearchAnalytics analytics;

    public ResultsPresenter(ResultsViewState viewState, String resultsPageName, SearchAnalytics analytics) {
        this.viewState = viewState;
        this.resultsPageName = resultsPageName;
        this.analytics = analytics;
    }
}
