package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * View model of Psd2ConsentMissingDialogFragment: the dialog's view state (texts by consent status and the
 * dialog state) and its actions (continue / cancel), which the layout's binding gets.
 */
public final class Psd2ConsentMissingViewModel extends ViewModel {
    public final Psd2ConsentApi api;
    public final ProductDetailsData viewState;
    public final ProductActionData actions;

    public Psd2ConsentMissingViewModel(Psd2ConsentMissingViewModelArgs args) {
        this.api = args.api;
        this.viewState = new ProductDetailsData(args.status);
        this.actions = new ProductActionData(viewState);
    }

    @Override
    protected void onCleared() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(actions, null);
        super.onCleared();
    }

    /** Gives the view model factory for the dialog's arguments. */
    public static class FactoryProvider {
        private static final FactoryProvider instance = new FactoryProvider();

        public static FactoryProvider getInstance() {
            return instance;
        }

        public ViewModelProvider.Factory create(Psd2ConsentMissingViewModelArgs args) {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new Psd2ConsentMissingViewModel(args);
                }
            };
        }
    }
}
