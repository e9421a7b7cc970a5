package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the balance before login dialog (orig. com.brarerix.mobile.module.bbl.BalanceBeforeLoginViewModel):
 * holds the interactor and the state the dialog's binding shows.
 */
public final class BalanceBeforeLoginViewModel extends ViewModel {
    public final BalanceBeforeLoginInteractor interactor;
    public final BalanceBeforeLoginState state;

    public BalanceBeforeLoginViewModel(BalanceBeforeLoginInteractor interactor, BalanceBeforeLoginState state) {
        this.interactor = interactor;
        this.state = state;
    }
}
