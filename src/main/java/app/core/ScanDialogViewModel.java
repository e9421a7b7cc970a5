package app.core;

/**
 * Keeps the scan dialog's presenter and view state across configuration changes
 * (ScanDialogFragment); the presenter is started with the model and cleared with it.
 */
public final class ScanDialogViewModel extends PresenterViewModel<ScanDialogPresenter, ScanView> {
    public ScanDialogViewModel(ScanDialogPresenter presenter, ScanView view) {
        super(presenter, view);
    }
}
