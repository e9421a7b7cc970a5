package app.core;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Presenter of the source-of-income screen: shows every income source, asks to confirm the one
 * tapped, and passes a confirmed source to the listener.
 */
public final class IncomeSourcePresenter implements IncomeSourceContract.Presenter {

    private final IncomeSourceContract.Listener listener;
    @Nullable
    private IncomeSourceContract.View view;
    @Nullable
    private IncomeSourceItem selected;

    public IncomeSourcePresenter(@Nonnull IncomeSourceContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void attachView(@Nonnull IncomeSourceContract.View view) {
        this.view = view;
        view.showSources(IncomeSourceItem.all());
    }

    @Override
    public final void detach() {
        view = null;
    }

    @Override
    public final void onClearClicked() {
        selected = null;
        if (view != null) {
            view.clearSources();
        }
    }

    @Override
    public final void onHelpClicked() {
        if (view != null) {
            view.showSourceHelpDialog();
        }
    }

    @Override
    public final void onSourceSelected(@Nonnull IncomeSourceItem source) {
        selected = source;
        if (view != null) {
            view.showSourceConfirmation(source);
        }
    }

    /** Without a selection (cleared in between) nothing is passed on. */
    @Override
    public final void onSourceConfirmed() {
        IncomeSourceItem source = selected;
        if (source != null) {
            listener.onIncomeSourceSelected(source);
        }
    }
}
