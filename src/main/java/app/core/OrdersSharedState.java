package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

/**
 * What the orders screens share with their host (activity scope): failures to show, basket consent
 * requests (basket id) and their outcome (accepted, basket id).
 */
public final class OrdersSharedState {
    public final MutableLiveData<Consumable<BaseException>> exceptions = new MutableLiveData<>();
    public final MutableLiveData<Consumable<String>> consentRequests = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Pair<Boolean, String>>> consentResults = new MutableLiveData<>();

    public static final class OrdersSharedStateViewModel extends ViewModel {
        public final OrdersSharedState state = new OrdersSharedState();
    }
}
