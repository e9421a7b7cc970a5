/*
 * Returns the OrdersOverviewViewModel scoped to the activity's ViewModelStore and built by
 * OrdersOverviewViewModel.Factory from the injector. The store keeps the instance, so later calls
 * for the same activity, even after configuration changes, get the existing model, and the factory
 * is only used the first time.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;

public final class OrdersOverviewViewModelProvider {
    public static final OrdersOverviewViewModel obtainOrdersOverviewViewModel(FragmentActivity fragmentActivity, OrdersOverviewInjector ordersOverviewInjector) {
        Intrinsics.checkParameterIsNotNull(fragmentActivity, "activity");
        Intrinsics.checkParameterIsNotNull(ordersOverviewInjector, "injector");
        OrdersOverviewViewModel.Factory factory = new OrdersOverviewViewModel.Factory(ordersOverviewInjector);
        ViewModel viewModel = new ViewModelProvider(((ComponentActivity) fragmentActivity).getViewModelStore(), factory).get(OrdersOverviewViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026iewViewModel::class.java)");
        return (OrdersOverviewViewModel) viewModel;
    }
}
