package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the ProductDetailsViewModel of one product from the details repository and analytics. */
public final class ProductDetailsViewModelFactory implements ViewModelProvider.Factory {
    private final ProductDetailsRepository repository;
    private final ProductShopAnalytics analytics;
    private final String productId;

    public ProductDetailsViewModelFactory(ProductDetailsRepository repository, ProductShopAnalytics analytics,
            String productId) {
        this.repository = repository;
        this.analytics = analytics;
        this.productId = productId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(ProductDetailsViewModel.class)) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        ProductDetailsViewState viewState = new ProductDetailsViewState(new ErrorReportingDefaults());
        return (T) new ProductDetailsViewModel(viewState,
                new ProductDetailsPresenter(viewState, repository, analytics, productId));
    }
}
