package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hands the orders module what its screens need (activity scope): the backend, analytics and the
 * app callbacks. The orders screens read them from the Dependencies view model.
 */
public final class OrdersFragmentSetup {
    private OrdersFragmentSetup() {
    }

    public static void setup(FragmentActivity activity, BackendCommunication backendCommunication, Analytics analytics,
            OrdersFragmentCallbacks callbacks) {
        Dependencies dependencies = new ViewModelProvider(activity).get(Dependencies.class);
        dependencies.backendCommunication = backendCommunication;
        dependencies.analytics = analytics;
        dependencies.callbacks = callbacks;
    }

    public static final class Dependencies extends ViewModel {
        public BackendCommunication backendCommunication;
        public Analytics analytics;
        public OrdersFragmentCallbacks callbacks;
    }
}
