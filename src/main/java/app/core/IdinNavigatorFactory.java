package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IdinNavigator on every get() around the controller the provider gives then.
 */
public final class IdinNavigatorFactory implements Factory<IdinNavigator> {
    private final Provider<IDinController> controllerProvider;

    private IdinNavigatorFactory(Provider<IDinController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    public static IdinNavigatorFactory create(Provider<IDinController> controllerProvider) {
        return new IdinNavigatorFactory(controllerProvider);
    }

    @Override
    public final IdinNavigator get() {
        return new IdinNavigator(this.controllerProvider.get());
    }
}
