package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * View model of ProductShopMinnaDialog: its presenter (events on stateStore), and what the dialog's
 * loading coroutines use: the Minna repository, the consent factory and the dispatchers.
 * FactoryProvider.getCreator() turns a MinnaViewModelFactory into the factory to use.
 */
public final class ProductShopMinnaDialogViewModel extends ViewModel {
    public final ProductShopMinnaDialogPresenter presenter;
    public final ViewStore<DialogEvent> stateStore;
    public final MinnaRepository repository;
    public final MinnaConsentFactory consentFactory;
    public final DispatcherProvider dispatcherProvider;
    /** The credit cards the user chose to connect (set by the credit cards step). */
    public java.util.List<?> selectedCreditCards = java.util.Collections.emptyList();

    public ProductShopMinnaDialogViewModel(ProductShopMinnaDialogPresenter presenter, MinnaRepository repository,
            MinnaConsentFactory consentFactory, DispatcherProvider dispatcherProvider) {
        this.presenter = presenter;
        this.stateStore = presenter.stateStore;
        this.repository = repository;
        this.consentFactory = consentFactory;
        this.dispatcherProvider = dispatcherProvider;
        presenter.flow = new MinnaDialogFlow(this);
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(presenter, null);
        super.onCleared();
    }

    public static final class FactoryProvider {
        public static final Companion Companion = new Companion();
        private static final Function1<MinnaViewModelFactory, ViewModelProvider.Factory> creator = factory -> factory;

        private FactoryProvider() {
        }

        public static Function1<MinnaViewModelFactory, ViewModelProvider.Factory> getCreator() {
            return creator;
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }
}
