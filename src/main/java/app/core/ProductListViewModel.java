package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * View model of the product shop list: owns the list state and the presenter that loads the
 * categories (started once, when the view model is created) and handles the adapter's callbacks.
 */
public final class ProductListViewModel extends ViewModel {
    public final ProductListViewState viewState;
    public final ProductShopAdapterListener adapterListener;
    private final ProductListPresenter presenter;

    public ProductListViewModel(ProductListViewState viewState, ProductListRepository repository,
            ProductShopAnalytics analytics, ProductShopInternalInjector.AccessibilityEvents accessibilityEvents) {
        this.viewState = viewState;
        this.presenter = new ProductListPresenter(viewState, repository, analytics, accessibilityEvents);
        this.adapterListener = presenter;
        presenter.start();
    }

    @Override
    protected void onCleared() {
        presenter.clear();
        super.onCleared();
    }

    public static final class Companion {
        /** Gives the factory to use for a view model factory. */
        public static final ProviderMap providerMap = new ProviderMap();

        private Companion() {
        }

        public static ProviderMap getProviders() {
            return providerMap;
        }

        /** By default a view model factory provides itself. */
        public static final class ProviderMap {
            public ViewModelProvider.Factory get(ProductListViewModelFactory factory) {
                return factory;
            }
        }
    }
}
