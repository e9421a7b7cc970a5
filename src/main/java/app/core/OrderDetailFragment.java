package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

/**
 * The details card of one order (argument "order"), shown by OrdersFragment on top of the list
 * under "orders__detail_fragment" (orders__fragment_detail binding: viewState, actionsState).
 * The card's actions are handed to the orders host through OrdersListSelections: the secondary
 * action transfers again, the tertiary one saves the beneficiary's name, the manual-transfer link
 * of a rejected order resends it by hand. Cancel asks for confirmation and removes the order.
 */
public final class OrderDetailFragment extends Fragment {
    public static final Companion Companion = new Companion();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Order order;
    private OrderViewState viewState;
    private OrderActionsState actionsState;
    private ViewDataBinding binding;

    public static final class Companion {
        private Companion() {
        }

        /** The details screen of the order. */
        public OrderDetailFragment newInstance(Order order) {
            OrderDetailFragment fragment = new OrderDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("order", order);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.order = requireArguments().getParcelable("order");
        OrdersFragmentSetup.Dependencies dependencies = new ViewModelProvider(requireActivity()).get(OrdersFragmentSetup.Dependencies.class);
        this.viewState = new OrderViewState(this.order, configFor(this.order));
        this.actionsState = new OrderActionsState(this.order, this.viewState,
                new OrderActionsHelper(dependencies.analytics, pageNameFor(this.order.status)), new OrderActionsState.Navigation());
        this.binding = DataBindingUtil.inflate(inflater, com.brarerix.mobile.R.layout.orders__fragment_detail, container, false);
        this.binding.setVariable(BindingIds.viewState, this.viewState);
        this.binding.setVariable(BindingIds.actionsState, this.actionsState);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        OrdersListSelections selections = new ViewModelProvider(requireActivity()).get(OrdersListSelections.OrdersListViewModel.class).state;
        OrderActionsState.Navigation navigation = this.actionsState.navigation;
        navigation.secondaryAction.observe(getViewLifecycleOwner(), selections.transferSelections::setValue);
        navigation.tertiaryAction.observe(getViewLifecycleOwner(), selections.accountNameSelections::setValue);
        navigation.manualTransfer.observe(getViewLifecycleOwner(), selections.manualTransferSelections::setValue);
        this.viewState.popup.observe(getViewLifecycleOwner(), option -> {
            if (option == OrderPopup.Option.CANCEL) {
                confirmRemoval();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Planned and pending orders may be cancelled (the card also checks the order allows CANCEL);
     * a pending order is being executed, so it offers no other action.
     */
    static OrderCardConfig configFor(Order order) {
        boolean pending = "PENDING".equals(order.status);
        return new OrderCardConfig(!"REJECTED".equals(order.status), !pending, !pending);
    }

    /** The tracking page of the card: the title of the order's status list. */
    static int pageNameFor(String status) {
        if ("PLANNED".equals(status)) {
            return oneapp.orders.R.string.order_planned_title;
        } else if ("REJECTED".equals(status)) {
            return oneapp.orders.R.string.order_rejected_title;
        } else if ("PENDING".equals(status)) {
            return oneapp.orders.R.string.order_pending_title;
        }
        return oneapp.orders.R.string.orders_title;
    }

    private void confirmRemoval() {
        OrderExtensionsKt.displayRemoveOrderDialog(requireContext(),
                getString(com.brarerix.mobile.R.string.orders_remove_dialog_title),
                getString(com.brarerix.mobile.R.string.orders_remove_dialog_message),
                android.R.string.ok, android.R.string.cancel,
                () -> {
                    removeOrder();
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE).show();
    }

    /** Removes the order through its "delete" (else "cancel") link, then goes back to the list. */
    private void removeOrder() {
        String href = null;
        if (this.order.links != null) {
            for (OrderLink link : this.order.links) {
                if (link != null && ("delete".equalsIgnoreCase(link.rel) || (href == null && "cancel".equalsIgnoreCase(link.rel)))) {
                    href = link.href;
                }
            }
        }
        final OrdersFragmentSetup.Dependencies dependencies = new ViewModelProvider(requireActivity()).get(OrdersFragmentSetup.Dependencies.class);
        final OrdersSharedState sharedState = new ViewModelProvider(requireActivity()).get(OrdersSharedState.OrdersSharedStateViewModel.class).state;
        if (href == null || dependencies.backendCommunication == null) {
            return;
        }
        final String deleteHref = href;
        final OrdersService service = new OrdersService(dependencies.backendCommunication);
        new Thread(() -> {
            ApiException failure = null;
            try {
                service.deleteOrder(deleteHref);
            } catch (ApiException e) {
                failure = e;
            }
            final ApiException removeFailure = failure;
            this.mainHandler.post(() -> onRemoved(dependencies, sharedState, removeFailure));
        }).start();
    }

    private void onRemoved(OrdersFragmentSetup.Dependencies dependencies, OrdersSharedState sharedState, ApiException failure) {
        if (failure != null) {
            if (dependencies.callbacks != null) {
                dependencies.callbacks.onException(sharedState, failure);
            }
            return;
        }
        Fragment parent = getParentFragment();
        if (parent == null || !isAdded()) {
            return;
        }
        Fragment list = parent.getChildFragmentManager().findFragmentByTag("orders__list_fragment");
        if (list instanceof OrdersListFragment) {
            ((OrdersListFragment) list).reload();
        }
        new ViewModelProvider(parent).get(ListNavigation.ListViewModel.class).triggers.navigateToList.setValue(new Consumable<>(Unit.INSTANCE));
    }
}
