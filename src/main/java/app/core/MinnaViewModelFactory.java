package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds ProductShopMinnaDialogViewModel from the Minna repository, consent factory and dispatchers. */
public final class MinnaViewModelFactory implements ViewModelProvider.Factory {
    public final MinnaRepository repository;
    public final MinnaConsentFactory consentFactory;
    public final DispatcherProvider dispatcherProvider;

    public MinnaViewModelFactory(MinnaRepository repository, MinnaConsentFactory consentFactory,
            DispatcherProvider dispatcherProvider) {
        this.repository = repository;
        this.consentFactory = consentFactory;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ProductShopMinnaDialogViewModel(new ProductShopMinnaDialogPresenter(), repository,
                consentFactory, dispatcherProvider);
    }
}
