package app.core;

/** Presenter of the generic search's error screen (made by ErrorInjector). */
public final class ErrorPresenter {
    public final ErrorViewState viewState;
    public final SearchAnalytics analytics;
    public final SearchNavigationTriggers navigationTriggers;

    public ErrorPresenter(ErrorViewState viewState, SearchAnalytics analytics, SearchNavigationTriggers navigationTriggers) {
        this.viewState = viewState;
        this.analytics = analytics;
        this.navigationTriggers = navigationTriggers;
    }
}
