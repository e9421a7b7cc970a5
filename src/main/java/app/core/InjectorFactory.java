package app.core;

import androidx.lifecycle.ViewModelProvider;

/** Builds the view model factory of a screen from the screen's injector (see {@link Key}). */
public interface InjectorFactory<I> {
    ViewModelProvider.Factory create(I injector);
}
