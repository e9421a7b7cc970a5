package app.core;

import androidx.lifecycle.ViewModel;

/** The TPA login wrapper's view model: keeps its dependencies and view state over configuration changes. */
public final class TpaLoginViewModel extends ViewModel {
    public final TpaLoginDependencies dependencies;
    public final TpaLoginViewState viewState;

    public TpaLoginViewModel(TpaLoginDependencies dependencies) {
        this.dependencies = dependencies;
        this.viewState = dependencies.viewState;
    }
}
