package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the unblock-biometrics warning dialog, built by the module's viewModelFactory
 * from the presenter and the view.
 */
public final class UnblockBiometricsWarningDialogViewModel extends ViewModel {
    private final UnblockBiometricsWarningDialogPresenter presenter;
    private final UnblockBiometricsWarningDialogView view;

    public UnblockBiometricsWarningDialogViewModel(UnblockBiometricsWarningDialogPresenter presenter,
            UnblockBiometricsWarningDialogView view) {
        this.presenter = presenter;
        this.view = view;
    }
}
