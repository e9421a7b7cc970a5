package app.core;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

@beZ(c = {1, 4, 2}, d = {"Loneapp/orders/OrdersFragment;", "Landroidx/fragment/app/Fragment;", "",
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
        "toolbarConfiguration", "<init>", "()V", "oneapp.orders.orders"}, e = "\0v\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\bH\u0010IJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0001H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ#\u0010\r\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u00012\n\u0010\f\u001a\u00060\nj\u0002`\u000bH\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001b\u0010\u0010\u001a\u00020\u000f2\n\u0010\f\u001a\u00060\nj\u0002`\u000bH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J)\u0010\u0016\u001a\u00020\u00152\b\b\u0001\u0010\u0012\u001a\u00020\u000f2\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0017J3\u0010 \u001a\n \u001f*\u0004\u0018\u00010\u001e0\u001e2\u0006\u0010\u0019\u001a\u00020\u00182\b\u0010\u001b\u001a\u0004\u0018\u00010\u001a2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001cH\u0016\u00a2\u0006\u0004\b \u0010!J!\u0010#\u001a\u00020\u00152\u0006\u0010\"\u001a\u00020\u001e2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001cH\u0016\u00a2\u0006\u0004\b#\u0010$J\u0017\u0010&\u001a\u00020\u00152\u0006\u0010%\u001a\u00020\u001cH\u0016\u00a2\u0006\u0004\b&\u0010'J\r\u0010(\u001a\u00020\u0002\u00a2\u0006\u0004\b(\u0010\u0004R\u001c\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00150)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b*\u0010+R\u001d\u00101\u001a\u00020,8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b-\u0010.\u001a\u0004\b/\u00100R)\u00108\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020403028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b5\u0010.\u001a\u0004\b6\u00107R)\u0010:\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000203028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b9\u0010.\u001a\u0004\b:\u00107R\u001c\u0010;\u001a\b\u0012\u0004\u0012\u00020\u00020)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b;\u0010+R)\u0010>\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001503028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b<\u0010.\u001a\u0004\b=\u00107R\u001c\u0010?\u001a\b\u0012\u0004\u0012\u0002040)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b?\u0010+R\u001f\u0010C\u001a\u0004\u0018\u00010\u001e8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b@\u0010.\u001a\u0004\bA\u0010BR#\u0010G\u001a\b\u0012\u0004\u0012\u00020D028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bE\u0010.\u001a\u0004\bF\u00107\u00a8\u0006J")
public final class OrdersFragment extends go {
    private final beQ appActivity;
    private final beQ isNewOrderButtonVisibleTrigger;
    private HashMap viewCache;
    private final ConsumingObserver<Order> navigateToDetailObserver;
    private final ConsumingObserver<Boolean> isNewOrderButtonVisibleObserver;
    private final beQ navigateToDetailTrigger;
    private final beQ toolbarConfiguration;
    private final ConsumingObserver<bfg> navigateToListObserver;
    private final beQ ordersListFragmentView;
    private final beQ navigateToListTrigger;

    public OrdersFragment() {
        final class AppActivityInitializer extends bhq implements bgO {
            AppActivityInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                return ((go) OrdersFragment.this).requireActivity();
            }
        }
        AppActivityInitializer appActivityInitializer = new AppActivityInitializer();
        bhs.a(appActivityInitializer, "initializer");
        this.appActivity = new bfa<>(appActivityInitializer);
        final class ToolbarConfigurationInitializer extends bhq implements bgO {
            ToolbarConfigurationInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                gl appActivity = OrdersFragment.getAppActivity(OrdersFragment.this);
                bhs.e(appActivity, "appActivity");
                bhs.a(appActivity, "scope");
                return new hF(appActivity).d(OrdersToolbar.ToolbarViewModel.class).state.toolbarConfiguration;
            }
        }
        ToolbarConfigurationInitializer toolbarConfigurationInitializer = new ToolbarConfigurationInitializer();
        bhs.a(toolbarConfigurationInitializer, "initializer");
        this.toolbarConfiguration = new bfa<>(toolbarConfigurationInitializer);
        final class OrdersListFragmentViewInitializer extends bhq implements bgO {
            OrdersListFragmentViewInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                go findFragmentByTag = ((go) OrdersFragment.this).getChildFragmentManager().findFragmentByTag("orders__list_fragment");
                if (findFragmentByTag != null) {
                    return findFragmentByTag.getView();
                }
                return null;
            }
        }
        OrdersListFragmentViewInitializer ordersListFragmentViewInitializer = new OrdersListFragmentViewInitializer();
        bhs.a(ordersListFragmentViewInitializer, "initializer");
        this.ordersListFragmentView = new bfa<>(ordersListFragmentViewInitializer);
        final class NavigateToDetailTriggerInitializer extends bhq implements bgO {
            NavigateToDetailTriggerInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                OrdersFragment ordersFragment = OrdersFragment.this;
                bhs.a(ordersFragment, "fragmentScope");
                return new hF(ordersFragment).d(DetailNavigation.DetailViewModel.class).triggers.navigateToDetail;
            }
        }
        NavigateToDetailTriggerInitializer navigateToDetailTriggerInitializer = new NavigateToDetailTriggerInitializer();
        bhs.a(navigateToDetailTriggerInitializer, "initializer");
        this.navigateToDetailTrigger = new bfa<>(navigateToDetailTriggerInitializer);
        final class NavigateToListTriggerInitializer extends bhq implements bgO {
            NavigateToListTriggerInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                OrdersFragment ordersFragment = OrdersFragment.this;
                bhs.a(ordersFragment, "scope");
                return new hF(ordersFragment).d(ListNavigation.ListViewModel.class).triggers.navigateToList;
            }
        }
        NavigateToListTriggerInitializer navigateToListTriggerInitializer = new NavigateToListTriggerInitializer();
        bhs.a(navigateToListTriggerInitializer, "initializer");
        this.navigateToListTrigger = new bfa<>(navigateToListTriggerInitializer);
        final class NewOrderButtonVisibleTriggerInitializer extends bhq implements bgO {
            NewOrderButtonVisibleTriggerInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                OrdersFragment ordersFragment = OrdersFragment.this;
                bhs.a(ordersFragment, "fragmentScope");
                return new hF(ordersFragment).d(DetailNavigation.DetailViewModel.class).triggers.isNewOrderButtonVisible;
            }
        }
        NewOrderButtonVisibleTriggerInitializer newOrderButtonVisibleTriggerInitializer = new NewOrderButtonVisibleTriggerInitializer();
        bhs.a(newOrderButtonVisibleTriggerInitializer, "initializer");
        this.isNewOrderButtonVisibleTrigger = new bfa<>(newOrderButtonVisibleTriggerInitializer);
        final class NavigateToDetailBlock extends bhq implements bgP {
            NavigateToDetailBlock() {
                super(1);
            }

            @Override
            public final Object e(Object o1) {
                Order order = (Order) o1;
                bhs.a(order, "order");
                OrderDetailFragment.Companion companion = OrderDetailFragment.Companion;
                bhs.a(order, "order");
                go orderDetailFragment = new OrderDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("order", order);
                bfg unit = bfg.e;
                orderDetailFragment.setArguments(bundle);
                OrdersFragment.displayDetailFragment(OrdersFragment.this, orderDetailFragment, order.status);
                return bfg.e;
            }
        }
        this.navigateToDetailObserver = new ConsumingObserver<>(new NavigateToDetailBlock());
        final class NavigateToListBlock extends bhq implements bgP {
            NavigateToListBlock() {
                super(1);
            }

            @Override
            public final Object e(Object o1) {
                bhs.a((bfg) o1, "it");
                OrdersFragment.this.onBack();
                return bfg.e;
            }
        }
        this.navigateToListObserver = new ConsumingObserver<>(new NavigateToListBlock());
        final class NewOrderButtonVisibleBlock extends bhq implements bgP {
            NewOrderButtonVisibleBlock() {
                super(1);
            }

            @Override
            public final Object e(Object o1) {
                boolean z;
                boolean booleanValue = (Boolean) o1;
                Object currentValue = OrdersFragment.getToolbarConfiguration(OrdersFragment.this).a;
                if (currentValue == LiveData.b) {
                    currentValue = null;
                }
                ToolbarConfiguration toolbarConfiguration = (ToolbarConfiguration) currentValue;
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
                return bfg.e;
            }
        }
        this.isNewOrderButtonVisibleObserver = new ConsumingObserver<>(new NewOrderButtonVisibleBlock());
    }

    public static final hq getToolbarConfiguration(OrdersFragment ordersFragment) {
        return (hq) ordersFragment.toolbarConfiguration.b();
    }

    public static final void setToolbarState(OrdersFragment ordersFragment, int i, boolean z, boolean z2) {
        hq toolbarConfiguration = getToolbarConfiguration(ordersFragment);
        toolbarConfiguration.d(new ToolbarConfiguration(i, z, z2));
    }

    public static final boolean isOrderDetailBeingDisplayed(OrdersFragment ordersFragment) {
        if (ordersFragment.getChildFragmentManager().findFragmentByTag("orders__detail_fragment") != null) {
            return true;
        }
        return false;
    }

    public static final gD displayDetailFragment(OrdersFragment ordersFragment, go fragment, String str) {
        int i;
        gD fragmentTransaction = new gh(ordersFragment.getChildFragmentManager());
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
        hq toolbarConfiguration = getToolbarConfiguration(ordersFragment);
        toolbarConfiguration.d(new ToolbarConfiguration(i, true, false));
        // adds the detail on top of the list and puts it on the back stack
        fragmentTransaction.e(oneapp.orders.R.id.orders_fragment_container, fragment, "orders__detail_fragment", 1);
        if (fragmentTransaction.c_3) {
            fragmentTransaction.d = true;
            fragmentTransaction.o_3 = "orders__detail_fragment";
            View view = (View) ordersFragment.ordersListFragmentView.b();
            if (view != null) {
                AccessibilityExtensions.setAccessibilityImportant(view, false);
            }
            fragmentTransaction.d();
            bhs.e(fragmentTransaction, "childFragmentManager\n   \u2026   commit()\n            }");
            return fragmentTransaction;
        }
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
    }

    public static final gl getAppActivity(OrdersFragment ordersFragment) {
        return (gl) ordersFragment.appActivity.b();
    }

    public final boolean onBack() {
        gz childFragmentManager = getChildFragmentManager();
        Object consumable = null;
        // pops the order detail off the back stack
        boolean z = childFragmentManager.d(null, 0);
        if (z) {
            int i = oneapp.orders.R.string.orders_title;
            Object currentValue = ((hq) this.isNewOrderButtonVisibleTrigger.b()).a;
            if (currentValue != LiveData.b) {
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
            hq toolbarConfiguration = getToolbarConfiguration(this);
            toolbarConfiguration.d(new ToolbarConfiguration(i, false, z2));
            View view = (View) this.ordersListFragmentView.b();
            if (view != null) {
                AccessibilityExtensions.setAccessibilityImportant(view, true);
            }
        }
        return z;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        bhs.a(layoutInflater, "inflater");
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
        bhs.a(bundle, "outState");
        Object toolbarConfiguration = getToolbarConfiguration(this).a;
        if (toolbarConfiguration == LiveData.b) {
            toolbarConfiguration = null;
        }
        bundle.putParcelable("toolbar_configuration", (Parcelable) toolbarConfiguration);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        boolean z;
        bhs.a(view, "view");
        LiveData mutableLiveData = (hq) this.navigateToDetailTrigger.b();
        ConsumingObserver<Order> consumingObserver = this.navigateToDetailObserver;
        bhs.c(mutableLiveData, "$this$reObserve");
        bhs.c(this, "owner");
        bhs.c(consumingObserver, "observer");
        mutableLiveData.e(consumingObserver);
        mutableLiveData.b(this, consumingObserver);
        LiveData mutableLiveData2 = (hq) this.isNewOrderButtonVisibleTrigger.b();
        ConsumingObserver<Boolean> consumingObserver2 = this.isNewOrderButtonVisibleObserver;
        bhs.c(mutableLiveData2, "$this$reObserve");
        bhs.c(this, "owner");
        bhs.c(consumingObserver2, "observer");
        mutableLiveData2.e(consumingObserver2);
        mutableLiveData2.b(this, consumingObserver2);
        LiveData mutableLiveData3 = (hq) this.navigateToListTrigger.b();
        ConsumingObserver<bfg> consumingObserver3 = this.navigateToListObserver;
        bhs.c(mutableLiveData3, "$this$reObserve");
        bhs.c(this, "owner");
        bhs.c(consumingObserver3, "observer");
        mutableLiveData3.e(consumingObserver3);
        mutableLiveData3.b(this, consumingObserver3);
        if (getChildFragmentManager().findFragmentByTag("orders__list_fragment") == null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            OrdersListFragment ordersListFragment = new OrdersListFragment();
            gD fragmentTransaction = new gh(getChildFragmentManager());
            int i = oneapp.orders.R.string.orders_title;
            hq toolbarConfiguration = getToolbarConfiguration(this);
            toolbarConfiguration.d(new ToolbarConfiguration(i, false, true));
            int i2 = oneapp.orders.R.id.orders_fragment_container;
            if (i2 != 0) {
                // replaces the container content with the orders list
                fragmentTransaction.e(i2, ordersListFragment, "orders__list_fragment", 2);
                fragmentTransaction.d();
                bhs.e(fragmentTransaction, "childFragmentManager\n   \u2026   commit()\n            }");
                return;
            }
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        if (bundle != null) {
            ToolbarConfiguration toolbarConfiguration = (ToolbarConfiguration) bundle.getParcelable("toolbar_configuration");
            if (toolbarConfiguration != null) {
                hq toolbarConfigurationData = getToolbarConfiguration(this);
                toolbarConfigurationData.d(new ToolbarConfiguration(toolbarConfiguration.toolbarTitle, toolbarConfiguration.isBackButtonVisible, toolbarConfiguration.isNewOrderButtonVisible));
            }
        }
    }
}
