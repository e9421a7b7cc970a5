package app.core;

/**
 * The tour's presenter together with the input it runs on (TourViewModel.presenterState, bound as
 * the tour layout's presenter variable).
 */
public final class PresenterState {
    public final TourPresenter presenter;
    public final TourInput input;
    /** Where the tour's "next" taps go (fragment_tour's binding). */
    public final TourHost host = new TourHost();

    public PresenterState(TourPresenter presenter, TourInput input) {
        this.presenter = presenter;
        this.input = input;
    }
}
