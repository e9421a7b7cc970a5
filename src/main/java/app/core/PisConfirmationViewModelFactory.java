package app.core;

import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the PIS confirmation screen's view model with the system's AccessibilityManager. */
public final class PisConfirmationViewModelFactory implements ViewModelProvider.Factory {
    private final AccessibilityManager accessibilityManager;

    public PisConfirmationViewModelFactory(AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PisConfirmationViewModel(accessibilityManager);
    }
}
