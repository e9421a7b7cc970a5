/*
 * Dagger factory that, on each get(), asks its five providers for a view state, navigator, error
 * reporter and two executors and passes them in that order to a new IDinPresenter.
 */
package app.core;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Builds a new IDinPresenter on every get() from what the five providers give then.
 */
public final class IDinPresenterFactory implements Factory<IDinPresenter> {
    private final Provider<ViewState> stateProvider;
    private final Provider<IdinNavigator> navigatorProvider;
    private final Provider<IdinError> errorProvider;
    /**
     * Both executor providers share one type, so only their position in create and the constructor
     * tells them apart; swapping them still compiles.
     */
    private final Provider<Executor> backgroundExecutorProvider;
    private final Provider<Executor> executorProvider;

    private IDinPresenterFactory(Provider<ViewState> stateProvider, Provider<IdinNavigator> navigatorProvider, Provider<IdinError> errorProvider, Provider<Executor> backgroundExecutorProvider, Provider<Executor> executorProvider) {
        this.stateProvider = stateProvider;
        this.navigatorProvider = navigatorProvider;
        this.errorProvider = errorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.executorProvider = executorProvider;
    }

    public static IDinPresenterFactory create(Provider<ViewState> stateProvider, Provider<IdinNavigator> navigatorProvider, Provider<IdinError> errorProvider, Provider<Executor> backgroundExecutorProvider, Provider<Executor> executorProvider) {
        return new IDinPresenterFactory(stateProvider, navigatorProvider, errorProvider, backgroundExecutorProvider, executorProvider);
    }

    @Override
    public final IDinPresenter get() {
        // Each get() calls every provider once, in constructor order, so providers that build
        // fresh objects give every presenter its own instances.
        return new IDinPresenter(this.stateProvider.get(), this.navigatorProvider.get(), this.errorProvider.get(), this.backgroundExecutorProvider.get(), this.executorProvider.get());
    }
}
