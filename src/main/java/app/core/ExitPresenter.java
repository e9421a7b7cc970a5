/*
 * Turns exit-screen taps into either a dialog on the attached view or a loading flag for the
 * listener. Confirming sends true and exiting sends false. Calls that need the view do nothing
 * while no view is attached.
 */
package app.core;

import javax.annotation.Nonnull;

public final class ExitPresenter implements ExitContract.ExitPresenterContract {
    private final ExitContract.ExitListener callback;
    private ExitContract.ExitView view;

    ExitPresenter(@Nonnull ExitContract.ExitListener exitListener) {
        callback = exitListener;
    }

    @Override
    public final void onHelpClicked() {
        // Copied to a local so that the null check and the call use the same reference.
        ExitContract.ExitView view = this.view;
        if (view != null) {
            view.showExitError();
        }
    }

    @Override
    public final void onConfirmExit() {
        callback.onLoadingChanged(true);
    }

    @Override
    public final void onViewDetached() {
        view = null;
    }

    @Override
    public final void onNotNowClicked() {
        ExitContract.ExitView view = this.view;
        if (view != null) {
            view.showExitDialog();
        }
    }

    @Override
    public final void attachView(ExitContract.ExitView view) {
        this.view = view;
    }

    @Override
    public final void onExitClicked() {
        callback.onLoadingChanged(false);
    }
}
