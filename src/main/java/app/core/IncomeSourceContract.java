package app.core;

import javax.annotation.Nonnull;

/**
 * Contract of the source-of-income screen: IncomeSourceFragment is the view, IncomeSourcePresenter
 * the presenter, and the listener hands the confirmed answer to the section fragment.
 */
public interface IncomeSourceContract {

    interface View {

        void showSourceHelpDialog();

        void showSources(@Nonnull IncomeSourceItem[] sources);

        void clearSources();

        void showSourceConfirmation(@Nonnull IncomeSourceItem source);
    }

    interface Presenter {

        void attachView(@Nonnull View view);

        void detach();

        void onClearClicked();

        void onHelpClicked();

        void onSourceSelected(@Nonnull IncomeSourceItem source);

        void onSourceConfirmed();
    }

    interface Listener {

        void onIncomeSourceSelected(@Nonnull IncomeSourceItem source);
    }
}
