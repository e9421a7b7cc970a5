package app.core;

import androidx.lifecycle.ViewModel;

/** ViewModel of ConfirmationFragment3: starts the presenter once, clears it with the model. */
public final class ConfirmationViewModel extends ViewModel {
    public final ConfirmationPresenter presenter;
    public final ConfirmationStateContainer stateContainer;

    public ConfirmationViewModel(ConfirmationPresenter presenter, ConfirmationStateContainer stateContainer) {
        this.presenter = presenter;
        this.stateContainer = stateContainer;
        presenter.start();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        presenter.clear();
    }
}
