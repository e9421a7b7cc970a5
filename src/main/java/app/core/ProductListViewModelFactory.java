package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the ProductListViewModel from the product shop's repository, analytics and announcements. */
public final class ProductListViewModelFactory implements ViewModelProvider.Factory {
    private final ProductListRepository repository;
    private final ProductShopInternalInjector.AccessibilityEvents accessibilityEvents;
    private final ProductShopAnalytics analytics;

    public ProductListViewModelFactory(ProductListRepository repository, ProductShopInternalInjector.Config config,
            ProductShopInternalInjector.AccessibilityEvents accessibilityEvents, ProductShopAnalytics analytics) {
        this.repository = repository;
        this.accessibilityEvents = accessibilityEvents;
        this.analytics = analytics;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(ProductListViewModel.class)) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        return (T) new ProductListViewModel(new ProductListViewState(), repository, analytics, accessibilityEvents);
    }
}
