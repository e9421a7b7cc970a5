package app.core;

/**
 * The tour's presenter together with the input it runs on (TourViewModel.presenterState, bound as
 * the tour layout's presenter variable).
 */
public final class PresenterState {
    public final TourPresenter presenter;
    public final TourInput input;

    public PresenterState(TourPresenter presenter, TourInput input) {
        this.presenter = presenter;
        this.input = input;
    }
}
