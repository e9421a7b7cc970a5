package app.core;

import androidx.lifecycle.ViewModelProvider;

/**
 * The view model key of a screen: gives the ViewModelProvider.Factory for the screen's injector,
 * made by the screen's InjectorFactory.
 */
public final class Key<I> {
    private final InjectorFactory<I> injectorFactory;

    public Key(InjectorFactory<I> injectorFactory) {
        this.injectorFactory = injectorFactory;
    }

    public final ViewModelProvider.Factory factoryFor(I injector) {
        return injectorFactory.create(injector);
    }
}
