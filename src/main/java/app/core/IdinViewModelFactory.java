package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates IdinActivity's IdinActivityViewModel around the IDinComponent it is given.
 */
public final class IdinViewModelFactory implements ViewModelProvider.Factory {
    private final IDinComponent component;

    public IdinViewModelFactory(IDinComponent component) {
        this.component = component;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new IdinActivityViewModel(this.component));
    }
}
