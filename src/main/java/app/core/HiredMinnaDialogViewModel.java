package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * View model of HiredMinnaDialogFragment: the dialog state (dialogViewModel2), the continue/dismiss
 * actions (productActionViewModel) and the button state the layout observes (actionStateHolder).
 * Companion.getFactories().get(component) gives the factory.
 */
public final class HiredMinnaDialogViewModel extends ViewModel {
    public final HiredMinnaDialogViewState dialogViewModel2;
    public final ProductActionViewModel productActionViewModel;
    public final ActionStateHolder actionStateHolder;

    public HiredMinnaDialogViewModel(HiredMinnaDialogViewState dialogViewModel2, ProductActionViewModel productActionViewModel) {
        this.dialogViewModel2 = dialogViewModel2;
        this.productActionViewModel = productActionViewModel;
        this.actionStateHolder = new ActionStateHolder(productActionViewModel.eventChannel.state);
    }

    @Override
    protected void onCleared() {
        productActionViewModel.clear();
        super.onCleared();
    }

    public static final class Companion {
        public static final Holder INSTANCE = new Holder();
        private static final Factories factories = new Factories();

        private Companion() {
        }

        public static Factories getFactories() {
            return factories;
        }

        public static final class Holder {
            private Holder() {
            }
        }
    }

    /** Gives the view model factory for a dialog component. */
    public static class Factories {
        public ViewModelProvider.Factory get(HiredMinnaDialogComponent component) {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) component.createViewModel();
                }
            };
        }
    }
}
