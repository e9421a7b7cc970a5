package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;

/** View model of the product shop host: its events and presenter. */
public final class ProductShopViewModel extends ViewModel {
    public final ProductShopEvents events;
    public final ProductShopPresenter presenter;

    public ProductShopViewModel(ProductShopViewModelParams params) {
        this.events = new ProductShopEvents();
        this.presenter = new ProductShopPresenter(events, params.repository, params.dispatcherProvider,
                params.deepLinkValidator);
    }

    @Override
    protected void onCleared() {
        presenter.clear();
        super.onCleared();
    }

    /** Makes the factory for the given parameters. */
    public static final class FactoryProvider {
        private static final Function1<ProductShopViewModelParams, ViewModelProvider.Factory> creator =
                params -> new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new ProductShopViewModel(params);
                    }
                };

        private FactoryProvider() {
        }

        public static Function1<ProductShopViewModelParams, ViewModelProvider.Factory> get() {
            return creator;
        }
    }
}
