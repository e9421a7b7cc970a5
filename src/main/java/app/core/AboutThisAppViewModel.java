package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

/**
 * View model of the "about this app" screen: passes the screen's events to its use case and
 * exposes the navigator's license requests (built by AboutThisAppViewModelProvider).
 */
public final class AboutThisAppViewModel extends ViewModel {
    public final AboutThisAppUseCase useCase;
    public final AboutThisAppNavigator navigator;

    public AboutThisAppViewModel(AboutThisAppUseCase useCase, AboutThisAppNavigator navigator) {
        this.useCase = useCase;
        this.navigator = navigator;
    }

    public final LiveData<Consumable<Unit>> getShowLicenses() {
        return navigator.showLicenses;
    }

    public final void onPageShown(int pageName) {
        useCase.onPageShown(pageName);
    }

    public final void onLicensesSelected() {
        useCase.onLicensesSelected();
    }
}
