package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The orders list of the orders screen (OrdersFragment adds it under "orders__list_fragment"):
 * the user's orders from the orders backend (OrdersService, on the backend OrdersFragmentSetup
 * hands over), shown by the orders__fragment_list binding. Tapping an order asks the parent
 * (DetailNavigation) to show its details; the new-order button shows while the list is shown.
 */
public final class OrdersListFragment extends Fragment {
    /** OrderActions destination: the details of the order given as target. */
    public static final int DESTINATION_DETAIL = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<OrdersListState> state = new MutableLiveData<>(new OrdersListState.Loading());
    private final MutableLiveData<List<AccountSelectorItem>> accounts = new MutableLiveData<>(Collections.<AccountSelectorItem>emptyList());
    private OrdersListBinding binding;
    private OrdersViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, com.brarerix.mobile.R.layout.orders__fragment_list, container, false);
        this.viewModel = new OrdersViewModel(new OrderActions(new DetailNavigator(), this), this.state);
        OrderStateModel stateModel = new OrderStateModel(this.state, this.accounts, new OrderDetails(true));
        this.binding.setVariable(BR.stateHolder, stateModel);
        this.binding.setVariable(BR.viewState, this.viewModel);
        RecyclerView list = this.binding.listHeader;
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new OrdersListAdapter());
        list.addOnChildAttachStateChangeListener(new OrderClicks(list));
        this.binding.swipeRefreshLayout.setOnRefreshListener(this::reload);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /** Loads the accounts and the orders again (pull to refresh, after an order was removed). */
    public void reload() {
        final OrdersFragmentSetup.Dependencies dependencies = new ViewModelProvider(requireActivity()).get(OrdersFragmentSetup.Dependencies.class);
        if (dependencies.backendCommunication == null) {
            this.state.setValue(new OrdersListState.Unavailable());
            return;
        }
        final OrdersService service = new OrdersService(dependencies.backendCommunication);
        if (!(this.state.getValue() instanceof OrdersListState.LoadedState)) {
            this.state.setValue(new OrdersListState.Loading());
        }
        new Thread(() -> {
            List<AccountSelectorItem> accountItems;
            try {
                accountItems = service.fetchAccounts();
            } catch (ApiException e) {
                // The list still shows all orders without the account filter.
                accountItems = Collections.emptyList();
            }
            OrdersListState result;
            ApiException failure = null;
            try {
                OrdersListData data = service.fetchOrders(0);
                List<Order> orders = data.orders != null ? data.orders : Collections.<Order>emptyList();
                result = orders.isEmpty() ? new OrdersListState.Empty() : new OrdersListState.Loaded(new ArrayList<>(orders));
            } catch (ApiException e) {
                failure = e;
                result = new OrdersListState.Error();
            }
            final List<AccountSelectorItem> loadedAccounts = accountItems;
            final OrdersListState loadedState = result;
            final ApiException loadFailure = failure;
            this.mainHandler.post(() -> showResult(dependencies, loadedAccounts, loadedState, loadFailure));
        }).start();
    }

    private void showResult(OrdersFragmentSetup.Dependencies dependencies, List<AccountSelectorItem> accountItems, OrdersListState result, ApiException failure) {
        if (!isAdded()) {
            return;
        }
        this.accounts.setValue(accountItems);
        this.state.setValue(result);
        if (this.binding != null) {
            this.binding.swipeRefreshLayout.setRefreshing(false);
        }
        // The new-order button is offered whenever the list could be loaded.
        new ViewModelProvider(requireParentFragment()).get(DetailNavigation.DetailViewModel.class)
                .triggers.isNewOrderButtonVisible.setValue(new Consumable<>(failure == null));
        if (failure != null && dependencies.callbacks != null) {
            dependencies.callbacks.onException(new ViewModelProvider(requireActivity()).get(OrdersSharedState.OrdersSharedStateViewModel.class).state, failure);
        }
    }

    /** Opens the details of a tapped order through the parent's detail navigation. */
    private final class DetailNavigator implements OrderActions.Navigator {
        @Override
        public void navigate(int destination, Object target) {
            if (destination == DESTINATION_DETAIL && target instanceof Order) {
                new ViewModelProvider(requireParentFragment()).get(DetailNavigation.DetailViewModel.class)
                        .triggers.navigateToDetail.setValue(new Consumable<>((Order) target));
            }
        }
    }

    /** Makes each order row of the list open its order (group rows stay plain). */
    private final class OrderClicks implements RecyclerView.OnChildAttachStateChangeListener {
        private final RecyclerView list;

        OrderClicks(RecyclerView list) {
            this.list = list;
        }

        @Override
        public void onChildViewAttachedToWindow(View view) {
            view.setOnClickListener(clicked -> {
                int position = this.list.getChildAdapterPosition(clicked);
                OrdersListState current = OrdersListFragment.this.state.getValue();
                if (position == RecyclerView.NO_POSITION || !(current instanceof OrdersListState.LoadedState)) {
                    return;
                }
                List<?> items = ((OrdersListState.LoadedState) current).items;
                if (position < items.size()) {
                    OrdersListFragment.this.viewModel.actions.navigator.navigate(DESTINATION_DETAIL, items.get(position));
                }
            });
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            view.setOnClickListener(null);
        }
    }
}
