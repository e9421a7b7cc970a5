package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity-scoped view model of the orders overview (OrdersOverviewViewModelProvider): holds the
 * state its results lists observe, so it outlives their views.
 */
public final class OrdersOverviewViewModel extends ViewModel {
    public final OrdersOverviewState state;

    public OrdersOverviewViewModel(OrdersOverviewState state) {
        this.state = state;
    }

    /** Builds the view model from the injector's state. */
    public static final class Factory implements ViewModelProvider.Factory {
        private final OrdersOverviewInjector injector;

        public Factory(OrdersOverviewInjector injector) {
            this.injector = injector;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new OrdersOverviewViewModel(this.injector.createState()));
        }
    }
}
