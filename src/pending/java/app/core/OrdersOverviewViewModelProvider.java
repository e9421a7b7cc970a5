package app.core;

public final class OrdersOverviewViewModelProvider {
    public static final OrdersOverviewViewModel obtainOrdersOverviewViewModel(gl fragmentActivity, OrdersOverviewInjector ordersOverviewInjector) {
        bhs.c(fragmentActivity, "activity");
        bhs.c(ordersOverviewInjector, "injector");
        OrdersOverviewViewModel.Factory factory = new OrdersOverviewViewModel.Factory(ordersOverviewInjector);
        hC viewModel = new hF(((n) fragmentActivity).getViewModelStore(), factory).d(OrdersOverviewViewModel.class);
        bhs.d(viewModel, "ViewModelProviders.of(ac\u2026iewViewModel::class.java)");
        return (OrdersOverviewViewModel) viewModel;
    }
}
