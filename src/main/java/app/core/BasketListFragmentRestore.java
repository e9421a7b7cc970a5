package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Restores the basket list fragment's view model on the basket component after recreation. */
public final class BasketListFragmentRestore {
    public static final class Factory implements ViewModelProvider.Factory {
        private final BasketComponent component;

        public Factory(BasketComponent component) {
            this.component = component;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new BasketListFragmentModel(this.component));
        }
    }
}
