package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Navigation to an order's detail (OrdersFragment scope): the list posts the tapped order on
 * navigateToDetail, and whether the new order button may show on isNewOrderButtonVisible.
 */
public final class DetailNavigation {
    private DetailNavigation() {
    }

    public static final class Triggers {
        public final MutableLiveData<Consumable<Order>> navigateToDetail = new MutableLiveData<>();
        public final MutableLiveData<Consumable<Boolean>> isNewOrderButtonVisible = new MutableLiveData<>();
    }

    public static final class DetailViewModel extends ViewModel {
        public final Triggers triggers = new Triggers();
    }
}
