package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the app tour's view state and presenter across configuration changes (created by
 * TourViewModelFactory).
 */
public final class TourViewModel extends ViewModel {
    public final SummaryViewModel viewState;
    public final PresenterState presenterState;

    public TourViewModel(SummaryViewModel viewState, PresenterState presenterState) {
        this.viewState = viewState;
        this.presenterState = presenterState;
    }
}
