/*
 * Declares the exit screen's view, listener and presenter roles. The presenter is given its view
 * through attachView and drops it in onViewDetached.
 */
package app.core;

import javax.annotation.Nonnull;

public interface ExitContract {
    interface ExitView {
        void showExitDialog();

        void showExitError();
    }

    interface ExitListener {
        void onLoadingChanged(boolean isLoading);
    }

    interface ExitPresenterContract {
        void attachView(@Nonnull ExitView view);

        void onConfirmExit();

        void onExitClicked();

        void onHelpClicked();

        void onNotNowClicked();

        void onViewDetached();
    }
}
