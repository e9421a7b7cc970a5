package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * View model of the product details screen: the screen state and the presenter that loads the
 * product's details (started once, when the view model is created).
 */
public final class ProductDetailsViewModel extends ViewModel {
    public final ProductDetailsViewState viewState;
    public final ProductDetailsPresenter presenter;

    public ProductDetailsViewModel(ProductDetailsViewState viewState, ProductDetailsPresenter presenter) {
        this.viewState = viewState;
        this.presenter = presenter;
        presenter.start();
    }

    @Override
    protected void onCleared() {
        presenter.clear();
        super.onCleared();
    }

    /** The factory the screen uses for the given view model factory (the factory itself). */
    public static ViewModelProvider.Factory factoryProvider(ProductDetailsViewModelFactory factory) {
        return factory;
    }
}
