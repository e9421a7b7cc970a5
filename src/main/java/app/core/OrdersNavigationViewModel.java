package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** View model of the orders host's navigation (activity scope): its presenter and view. */
public final class OrdersNavigationViewModel extends PresenterViewModel<OrdersPresenter, OrdersView> {
    public static final Companion companion = new Companion();

    public OrdersNavigationViewModel(OrdersPresenter presenter, OrdersView view) {
        super(presenter, view);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final Repository agreementsRepository;

        public Factory(Repository agreementsRepository) {
            this.agreementsRepository = agreementsRepository;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            OrdersView view = new OrdersView();
            return (T) new OrdersNavigationViewModel(new OrdersPresenter(view, agreementsRepository), view);
        }
    }
}
