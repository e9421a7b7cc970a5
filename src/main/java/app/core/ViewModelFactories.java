package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * ViewModelProvider factories built from what a screen has injected.
 */
public final class ViewModelFactories {

    private ViewModelFactories() {
    }

    /** Creates the view model by calling the injected function (one call per new view model). */
    public static final class FromFunction implements ViewModelProvider.Factory {
        private final Function0<? extends ViewModel> create;

        public FromFunction(Function0<? extends ViewModel> create) {
            this.create = create;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) create.invoke();
        }
    }
}
