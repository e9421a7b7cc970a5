package app.core;

import androidx.lifecycle.ViewModel;

/**
 * The iDEAL consent screen's view model (built by ConsentViewModelFactory): keeps the screen's
 * presenter and the state container the presenter posts to, so both outlive a configuration change.
 */
public final class IDealConsentViewModel extends ViewModel {
    public final ConsentPresenter presenter;
    public final ConsentStateContainer view;

    public IDealConsentViewModel(ConsentPresenter presenter, ConsentStateContainer view) {
        this.presenter = presenter;
        this.view = view;
    }

    /** The presenter's coroutines end with the screen. */
    @Override
    protected void onCleared() {
        this.presenter.clear();
    }
}
