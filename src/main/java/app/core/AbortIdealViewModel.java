package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the abort-iDEAL screen's repository and state across configuration changes
 * (AbortIdealViewModelFactory.createAbortIdealViewModel).
 */
public final class AbortIdealViewModel extends ViewModel {
    public final AbortIdealRepository repository;
    public final AbortIdealStateHolder stateHolder;

    public AbortIdealViewModel(AbortIdealRepository repository, AbortIdealStateHolder stateHolder) {
        this.repository = repository;
        this.stateHolder = stateHolder;
    }
}
