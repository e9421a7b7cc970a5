package app.core;

import java.util.concurrent.Executor;

/**
 * Presenter of the iDIN screens (orig. com.brarerix.mobile.module.idin.IDinPresenter; one per
 * IDinComponent): works on the view state, with the controller through the navigator.
 */
public final class IDinPresenter {
    final ViewState state;
    final IdinNavigator navigator;
    final IdinError error;
    final Executor backgroundExecutor;
    final Executor executor;

    public IDinPresenter(ViewState state, IdinNavigator navigator, IdinError error, Executor backgroundExecutor, Executor executor) {
        this.state = state;
        this.navigator = navigator;
        this.error = error;
        this.backgroundExecutor = backgroundExecutor;
        this.executor = executor;
    }
}
