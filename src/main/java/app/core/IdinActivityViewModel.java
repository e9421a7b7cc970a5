package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Keeps IdinActivity's IDinComponent across configuration changes, so its view state and
 * presenter outlive the activity instance (built by IdinViewModelFactory).
 */
public final class IdinActivityViewModel extends ViewModel {
    public final IDinComponent component;

    public IdinActivityViewModel(IDinComponent component) {
        this.component = component;
    }
}
