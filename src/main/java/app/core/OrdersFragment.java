package app.core;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import java.util.HashMap;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/orders/OrdersFragment;", "Landroidx/fragment/app/Fragment;", "",
        "isPossibleDisplayOrdersList", "()Z", "isOrderDetailBeingDisplayed", "fragment",
        "Landroidx/fragment/app/FragmentTransaction;", "displayListFragment",
        "(Landroidx/fragment/app/Fragment;)Landroidx/fragment/app/FragmentTransaction;", "",
        "Loneapp/orders/model/OrderStatus;", "orderStatus", "displayDetailFragment",
        "(Landroidx/fragment/app/Fragment;Ljava/lang/String;)Landroidx/fragment/app/FragmentTransaction;", "",
        "getToolbarDetailTitleStringId", "(Ljava/lang/String;)I", "toolbarTitle", "isBackButtonVisible",
        "isNewOrderButtonVisible", "", "setToolbarState", "(IZZ)V", "Landroid/view/LayoutInflater;", "inflater",
        "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;",
        "kotlin.jvm.PlatformType", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view",
        "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "outState", "onSaveInstanceState",
        "(Landroid/os/Bundle;)V", "onBack", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "navigateToListObserver",
        "Lcom/brarerix/mvplivedata/ConsumingObserver;", "Landroidx/fragment/app/FragmentActivity;", "appActivity$delegate",
        "Lkotlin/Lazy;", "getAppActivity", "()Landroidx/fragment/app/FragmentActivity;", "appActivity",
        "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "Loneapp/orders/model/Order;",
        "navigateToDetailTrigger$delegate", "getNavigateToDetailTrigger", "()Landroidx/lifecycle/MutableLiveData;",
        "navigateToDetailTrigger", "isNewOrderButtonVisibleTrigger$delegate", "isNewOrderButtonVisibleTrigger",
        "isNewOrderButtonVisibleObserver", "navigateToListTrigger$delegate", "getNavigateToListTrigger",
        "navigateToListTrigger", "navigateToDetailObserver", "ordersListFragmentView$delegate",
        "getOrdersListFragmentView", "()Landroid/view/View;", "ordersListFragmentView",
        "Loneapp/orders/model/ToolbarConfiguration;", "toolbarConfiguration$delegate", "getToolbarConfiguration",
        "toolbarConfiguration", "<init>", "()V", "oneapp.orders.orders"}, d1 = "\0v\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\bH\u0010IJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0001H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ#\u0010\r\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u00012\n\u0010\f\u001a\u00060\nj\u0002`\u000bH\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001b\u0010\u0010\u001a\u00020\u000f2\n\u0010\f\u001a\u00060\nj\u0002`\u000bH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J)\u0010\u0016\u001a\u00020\u00152\b\b\u0001\u0010\u0012\u001a\u00020\u000f2\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0017J3\u0010 \u001a\n \u001f*\u0004\u0018\u00010\u001e0\u001e2\u0006\u0010\u0019\u001a\u00020\u00182\b\u0010\u001b\u001a\u0004\u0018\u00010\u001a2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001cH\u0016\u00a2\u0006\u0004\b \u0010!J!\u0010#\u001a\u00020\u00152\u0006\u0010\"\u001a\u00020\u001e2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001cH\u0016\u00a2\u0006\u0004\b#\u0010$J\u0017\u0010&\u001a\u00020\u00152\u0006\u0010%\u001a\u00020\u001cH\u0016\u00a2\u0006\u0004\b&\u0010'J\r\u0010(\u001a\u00020\u0002\u00a2\u0006\u0004\b(\u0010\u0004R\u001c\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00150)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b*\u0010+R\u001d\u00101\u001a\u00020,8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b-\u0010.\u001a\u0004\b/\u00100R)\u00108\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020403028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b5\u0010.\u001a\u0004\b6\u00107R)\u0010:\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000203028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b9\u0010.\u001a\u0004\b:\u00107R\u001c\u0010;\u001a\b\u0012\u0004\u0012\u00020\u00020)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b;\u0010+R)\u0010>\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001503028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b<\u0010.\u001a\u0004\b=\u00107R\u001c\u0010?\u001a\b\u0012\u0004\u0012\u0002040)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b?\u0010+R\u001f\u0010C\u001a\u0004\u0018\u00010\u001e8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b@\u0010.\u001a\u0004\bA\u0010BR#\u0010G\u001a\b\u0012\u0004\u0012\u00020D028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bE\u0010.\u001a\u0004\bF\u00107\u00a8\u0006J")
public final class OrdersFragment extends Fragment {
    private final Lazy appActivity;
    private final Lazy isNewOrderButtonVisibleTrigger;
    private HashMap viewCache;
    private final ConsumableObserver<Order> navigateToDetailObserver;
    private final ConsumableObserver<Boolean> isNewOrderButtonVisibleObserver;
    private final Lazy navigateToDetailTrigger;
    private final Lazy toolbarConfiguration;
    private final ConsumableObserver<Unit> navigateToListObserver;
    private final Lazy ordersListFragmentView;
    private final Lazy navigateToListTrigger;

    public OrdersFragment() {
        final class AppActivityInitializer extends Lambda implements Function0 {
            AppActivityInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ((Fragment) OrdersFragment.this).requireActivity();
            }
        }
        AppActivityInitializer appActivityInitializer = new AppActivityInitializer();
        Intrinsics.checkNotNullParameter(appActivityInitializer, "initializer");
        this.appActivity = LazyKt.lazy(appActivityInitializer);
        final class ToolbarConfigurationInitializer extends Lambda implements Function0 {
            ToolbarConfigurationInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity appActivity = OrdersFragment.getAppActivity(OrdersFragment.this);
                Intrinsics.checkNotNullExpressionValue(appActivity, "appActivity");
                Intrinsics.checkNotNullParameter(appActivity, "scope");
                return new ViewModelProvider(appActivity).get(OrdersToolbar.ToolbarViewModel.class).state.toolbarConfiguration;
            }
        }
        ToolbarConfigurationInitializer toolbarConfigurationInitializer = new ToolbarConfigurationInitializer();
        Intrinsics.checkNotNullParameter(toolbarConfigurationInitializer, "initializer");
        this.toolbarConfiguration = LazyKt.lazy(toolbarConfigurationInitializer);
        final class OrdersListFragmentViewInitializer extends Lambda implements Function0 {
            OrdersListFragmentViewInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment findFragmentByTag = ((Fragment) OrdersFragment.this).getChildFragmentManager().findFragmentByTag("orders__list_fragment");
                if (findFragmentByTag != null) {
                    return findFragmentByTag.getView();
                }
                return null;
            }
        }
        OrdersListFragmentViewInitializer ordersListFragmentViewInitializer = new OrdersListFragmentViewInitializer();
        Intrinsics.checkNotNullParameter(ordersListFragmentViewInitializer, "initializer");
        this.ordersListFragmentView = LazyKt.lazy(ordersListFragmentViewInitializer);
        final class NavigateToDetailTriggerInitializer extends Lambda implements Function0 {
            NavigateToDetailTriggerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                OrdersFragment ordersFragment = OrdersFragment.this;
                Intrinsics.checkNotNullParameter(ordersFragment, "fragmentScope");
                return new ViewModelProvider(ordersFragment).get(DetailNavigation.DetailViewModel.class).triggers.navigateToDetail;
            }
        }
        NavigateToDetailTriggerInitializer navigateToDetailTriggerInitializer = new NavigateToDetailTriggerInitializer();
        Intrinsics.checkNotNullParameter(navigateToDetailTriggerInitializer, "initializer");
        this.navigateToDetailTrigger = LazyKt.lazy(navigateToDetailTriggerInitializer);
        final class NavigateToListTriggerInitializer extends Lambda implements Function0 {
            NavigateToListTriggerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                OrdersFragment ordersFragment = OrdersFragment.this;
                Intrinsics.checkNotNullParameter(ordersFragment, "scope");
                return new ViewModelProvider(ordersFragment).get(ListNavigation.ListViewModel.class).triggers.navigateToList;
            }
        }
        NavigateToListTriggerInitializer navigateToListTriggerInitializer = new NavigateToListTriggerInitializer();
        Intrinsics.checkNotNullParameter(navigateToListTriggerInitializer, "initializer");
        this.navigateToListTrigger = LazyKt.lazy(navigateToListTriggerInitializer);
        final class NewOrderButtonVisibleTriggerInitializer extends Lambda implements Function0 {
            NewOrderButtonVisibleTriggerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                OrdersFragment ordersFragment = OrdersFragment.this;
                Intrinsics.checkNotNullParameter(ordersFragment, "fragmentScope");
                return new ViewModelProvider(ordersFragment).get(DetailNavigation.DetailViewModel.class).triggers.isNewOrderButtonVisible;
            }
        }
        NewOrderButtonVisibleTriggerInitializer newOrderButtonVisibleTriggerInitializer = new NewOrderButtonVisibleTriggerInitializer();
        Intrinsics.checkNotNullParameter(newOrderButtonVisibleTriggerInitializer, "initializer");
        this.isNewOrderButtonVisibleTrigger = LazyKt.lazy(newOrderButtonVisibleTriggerInitializer);
        final class NavigateToDetailBlock extends Lambda implements Function1 {
            NavigateToDetailBlock() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                Order order = (Order) o1;
                Intrinsics.checkNotNullParameter(order, "order");
                OrderDetailFragment.Companion companion = OrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(order, "order");
                Fragment orderDetailFragment = new OrderDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("order", order);
                Unit unit = Unit.INSTANCE;
                orderDetailFragment.setArguments(bundle);
                OrdersFragment.displayDetailFragment(OrdersFragment.this, orderDetailFragment, order.status);
                return Unit.INSTANCE;
            }
        }
        this.navigateToDetailObserver = new ConsumableObserver<>(new NavigateToDetailBlock());
        final class NavigateToListBlock extends Lambda implements Function1 {
            NavigateToListBlock() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                Intrinsics.checkNotNullParameter((Unit) o1, "it");
                OrdersFragment.this.onBack();
                return Unit.INSTANCE;
            }
        }
        this.navigateToListObserver = new ConsumableObserver<>(new NavigateToListBlock());
        final class NewOrderButtonVisibleBlock extends Lambda implements Function1 {
            NewOrderButtonVisibleBlock() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                boolean z;
                boolean booleanValue = (Boolean) o1;
                Object currentValue = OrdersFragment.getToolbarConfiguration(OrdersFragment.this).getValue();
                if (currentValue == null) {
                    currentValue = null;
                }
                OrdersToolbarConfiguration toolbarConfiguration = (OrdersToolbarConfiguration) currentValue;
                if (toolbarConfiguration != null) {
                    // the button is hidden while an order detail is on screen
                    if (!booleanValue || OrdersFragment.isOrderDetailBeingDisplayed(OrdersFragment.this)) {
                        z = false;
                    } else {
                        z = true;
                    }
                    if (z != toolbarConfiguration.isNewOrderButtonVisible) {
                        OrdersFragment.setToolbarState(OrdersFragment.this, toolbarConfiguration.toolbarTitle, toolbarConfiguration.isBackButtonVisible, z);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        this.isNewOrderButtonVisibleObserver = new ConsumableObserver<>(new NewOrderButtonVisibleBlock());
    }

    public static final MutableLiveData getToolbarConfiguration(OrdersFragment ordersFragment) {
        return (MutableLiveData) ordersFragment.toolbarConfiguration.getValue();
    }

    public static final void setToolbarState(OrdersFragment ordersFragment, int i, boolean z, boolean z2) {
        MutableLiveData toolbarConfiguration = getToolbarConfiguration(ordersFragment);
        toolbarConfiguration.setValue(new OrdersToolbarConfiguration(i, z, z2));
    }

    public static final boolean isOrderDetailBeingDisplayed(OrdersFragment ordersFragment) {
        if (ordersFragment.getChildFragmentManager().findFragmentByTag("orders__detail_fragment") != null) {
            return true;
        }
        return false;
    }

    public static final FragmentTransaction displayDetailFragment(OrdersFragment ordersFragment, Fragment fragment, String str) {
        int i;
        FragmentTransaction fragmentTransaction = ordersFragment.getChildFragmentManager().beginTransaction();
        // toolbar title for the order status
        int hashCode = str.hashCode();
        if (hashCode != 35394935) {
            if (hashCode != 174130302) {
                if (hashCode == 224095652 && str.equals("PLANNED")) {
                    i = oneapp.orders.R.string.order_planned_title;
                } else {
                    i = oneapp.orders.R.string.orders_title;
                }
            } else if (str.equals("REJECTED")) {
                i = oneapp.orders.R.string.order_rejected_title;
            } else {
                i = oneapp.orders.R.string.orders_title;
            }
        } else if (str.equals("PENDING")) {
            i = oneapp.orders.R.string.order_pending_title;
        } else {
            i = oneapp.orders.R.string.orders_title;
        }
        MutableLiveData toolbarConfiguration = getToolbarConfiguration(ordersFragment);
        toolbarConfiguration.setValue(new OrdersToolbarConfiguration(i, true, false));
        // adds the detail on top of the list and puts it on the back stack
        fragmentTransaction.add(oneapp.orders.R.id.orders_fragment_container, fragment, "orders__detail_fragment");
        if (fragmentTransaction.isAddToBackStackAllowed()) {
            fragmentTransaction.addToBackStack("orders__detail_fragment");
            View view = ordersFragment.currentOrdersListFragmentView();
            if (view != null) {
                OrderExtensionsKt.setAccessibilityImportant(view, false);
            }
            fragmentTransaction.commit();
            Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "childFragmentManager\n   \u2026   commit()\n            }");
            return fragmentTransaction;
        }
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
    }

    private View currentOrdersListFragmentView() {
        Fragment listFragment = getChildFragmentManager().findFragmentByTag("orders__list_fragment");
        return listFragment != null ? listFragment.getView() : null;
    }

    public static final FragmentActivity getAppActivity(OrdersFragment ordersFragment) {
        return (FragmentActivity) ordersFragment.appActivity.getValue();
    }

    public final boolean onBack() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Object consumable = null;
        // pops the order detail off the back stack
        boolean z = childFragmentManager.popBackStackImmediate(null, 0);
        if (z) {
            int i = oneapp.orders.R.string.orders_title;
            Object currentValue = ((MutableLiveData) this.isNewOrderButtonVisibleTrigger.getValue()).getValue();
            if (currentValue != null) {
                consumable = currentValue;
            }
            Consumable consumable2 = (Consumable) consumable;
            Boolean content;
            boolean z2;
            if (consumable2 != null && (content = (Boolean) consumable2.content) != null) {
                z2 = content;
            } else {
                z2 = false;
            }
            MutableLiveData toolbarConfiguration = getToolbarConfiguration(this);
            toolbarConfiguration.setValue(new OrdersToolbarConfiguration(i, false, z2));
            View view = currentOrdersListFragmentView();
            if (view != null) {
                OrderExtensionsKt.setAccessibilityImportant(view, true);
            }
        }
        return z;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(oneapp.orders.R.layout.fragment_orders, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        Object toolbarConfiguration = getToolbarConfiguration(this).getValue();
        if (toolbarConfiguration == null) {
            toolbarConfiguration = null;
        }
        bundle.putParcelable("toolbar_configuration", (Parcelable) toolbarConfiguration);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        boolean z;
        Intrinsics.checkNotNullParameter(view, "view");
        LiveData mutableLiveData = (MutableLiveData) this.navigateToDetailTrigger.getValue();
        ConsumableObserver<Order> consumingObserver = this.navigateToDetailObserver;
        Intrinsics.checkParameterIsNotNull(mutableLiveData, "$this$reObserve");
        Intrinsics.checkParameterIsNotNull(this, "owner");
        Intrinsics.checkParameterIsNotNull(consumingObserver, "observer");
        mutableLiveData.removeObserver(consumingObserver);
        mutableLiveData.observe(this, consumingObserver);
        LiveData mutableLiveData2 = (MutableLiveData) this.isNewOrderButtonVisibleTrigger.getValue();
        ConsumableObserver<Boolean> consumingObserver2 = this.isNewOrderButtonVisibleObserver;
        Intrinsics.checkParameterIsNotNull(mutableLiveData2, "$this$reObserve");
        Intrinsics.checkParameterIsNotNull(this, "owner");
        Intrinsics.checkParameterIsNotNull(consumingObserver2, "observer");
        mutableLiveData2.removeObserver(consumingObserver2);
        mutableLiveData2.observe(this, consumingObserver2);
        LiveData mutableLiveData3 = (MutableLiveData) this.navigateToListTrigger.getValue();
        ConsumableObserver<Unit> consumingObserver3 = this.navigateToListObserver;
        Intrinsics.checkParameterIsNotNull(mutableLiveData3, "$this$reObserve");
        Intrinsics.checkParameterIsNotNull(this, "owner");
        Intrinsics.checkParameterIsNotNull(consumingObserver3, "observer");
        mutableLiveData3.removeObserver(consumingObserver3);
        mutableLiveData3.observe(this, consumingObserver3);
        if (getChildFragmentManager().findFragmentByTag("orders__list_fragment") == null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            OrdersListFragment ordersListFragment = new OrdersListFragment();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            int i = oneapp.orders.R.string.orders_title;
            MutableLiveData toolbarConfiguration = getToolbarConfiguration(this);
            toolbarConfiguration.setValue(new OrdersToolbarConfiguration(i, false, true));
            int i2 = oneapp.orders.R.id.orders_fragment_container;
            if (i2 != 0) {
                // replaces the container content with the orders list
                fragmentTransaction.replace(i2, ordersListFragment, "orders__list_fragment");
                fragmentTransaction.commit();
                Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "childFragmentManager\n   \u2026   commit()\n            }");
                return;
            }
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        if (bundle != null) {
            OrdersToolbarConfiguration toolbarConfiguration = (OrdersToolbarConfiguration) bundle.getParcelable("toolbar_configuration");
            if (toolbarConfiguration != null) {
                MutableLiveData toolbarConfigurationData = getToolbarConfiguration(this);
                toolbarConfigurationData.setValue(new OrdersToolbarConfiguration(toolbarConfiguration.toolbarTitle, toolbarConfiguration.isBackButtonVisible, toolbarConfiguration.isNewOrderButtonVisible));
            }
        }
    }
}
