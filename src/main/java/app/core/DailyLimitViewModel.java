package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the daily-limit screens (LimitEditFragment, ChangeLimitAuthorizeActivity): holds the
 * repository, the state the screens observe and the presenter that posts into it; the presenter is
 * started with the model and cleared with it.
 */
public final class DailyLimitViewModel extends ViewModel {
    public final DailyLimitRepository repository;
    public final DailyLimitViewState viewState;
    public final DailyLimitPresenter dailyLimitPresenter;

    public DailyLimitViewModel(DailyLimitRepository repository) {
        this.repository = repository;
        this.viewState = new DailyLimitViewState();
        this.dailyLimitPresenter = new DailyLimitPresenter(viewState, repository);
        dailyLimitPresenter.start();
    }

    @Override
    protected void onCleared() {
        dailyLimitPresenter.clear();
        super.onCleared();
    }
}
