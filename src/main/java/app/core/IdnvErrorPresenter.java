package app.core;

/**
 * Presenter of the IDnV error screen (ErrorLayoutBinding's presenter): holds the error kind shown,
 * tracks the clicks and reports the user's choice through navigator.
 */
public final class IdnvErrorPresenter implements MvpPresenter {
    public final IdnvErrorType errorType;
    public final IdnvErrorAnalytics analytics;
    public final IdnvErrorNavigation navigator;

    public IdnvErrorPresenter(IdnvErrorType errorType, IdnvErrorAnalytics analytics, IdnvErrorNavigation navigator) {
        this.errorType = errorType;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    /** The retry button: asks the flow to run the failed step again. */
    public void retry() {
        navigator.results.post(IdnvErrorNavigation.Result.Retry.value);
    }

    /** The error screen loads nothing: it shows the given error kind. */
    @Override
    public void start() {
    }

    /** Holds no running work. */
    @Override
    public void clear() {
    }
}
