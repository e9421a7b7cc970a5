package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import oneapp.productshop.R;
import androidx.databinding.DataBindingUtil;
import kotlin.LazyKt;

@Metadata(mv = {1, 4, 0}, d1 = {"\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0001\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b2\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J-\u0010\r\u001a\u0004\u0018\u00010\f2\u0006\u0010\u0007\u001a\u00020\u00062\b\u0010\t\u001a\u0004\u0018\u00010\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\nH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJm\u0010\u001b\u001a\u00020\u00022\u0006\u0010\u0010\u001a\u00020\u000f2\u0012\u0010\u0013\u001a\u000e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020\u00020\u00112\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00020\u00142\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00020\u00142\u0012\u0010\u0018\u001a\u000e\u0012\u0004\u0012\u00020\u0017\u0012\u0004\u0012\u00020\u00020\u00112\u0012\u0010\u001a\u001a\u000e\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\u00020\u0011\u00a2\u0006\u0004\b\u001b\u0010\u001cJ!\u0010\u001e\u001a\u00020\u00022\u0006\u0010\u001d\u001a\u00020\f2\b\u0010\u000b\u001a\u0004\u0018\u00010\nH\u0016\u00a2\u0006\u0004\b\u001e\u0010\u001fR\"\u0010\u001a\u001a\u000e\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\u00020\u00118\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u001a\u0010 R\u001c\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00190!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\"\u0010#R\u001c\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00020\u00148\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0016\u0010$R\"\u0010\u0013\u001a\u000e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020\u00020\u00118\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0013\u0010 R\u001c\u0010&\u001a\b\u0012\u0004\u0012\u00020%0!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010#R\u0016\u0010\u0010\u001a\u00020\u000f8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0010\u0010'R#\u0010,\u001a\b\u0012\u0004\u0012\u00020\u00120!8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b(\u0010)\u001a\u0004\b*\u0010+R\"\u0010\u0018\u001a\u000e\u0012\u0004\u0012\u00020\u0017\u0012\u0004\u0012\u00020\u00020\u00118\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0018\u0010 R\u001c\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00020\u00148\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0015\u0010$R\u001d\u00101\u001a\u00020-8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b.\u0010)\u001a\u0004\b/\u00100\u00a8\u00063"}, d2 = {"Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionFragment;", "Landroidx/fragment/app/DialogFragment;", "", "updateToolbarConfiguration", "()V", "setupObservers", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "Loneapp/productshop/internal/feature/ProductShopInternalInjector;", "productShopInjector", "Lkotlin/Function1;", "Loneapp/productshop/feature/productdetails/model/Link;", "onLinkClicked", "Lkotlin/Function0;", "onContinue", "onCancel", "Loneapp/productshop/feature/controller/ToolbarConfiguration;", "onToolbarConfigurationChange", "Loneapp/backend/exception/base/BaseException;", "onException", "configure", "(Loneapp/productshop/internal/feature/ProductShopInternalInjector;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "safeView", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Lkotlin/jvm/functions/Function1;", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "exceptionObserver", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "Lkotlin/jvm/functions/Function0;", "Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionState;", "minnaSubscriptionStateObserver", "Loneapp/productshop/internal/feature/ProductShopInternalInjector;", "linkClickObserver$delegate", "Lkotlin/Lazy;", "getLinkClickObserver", "()Lcom/brarerix/mvplivedata/ConsumingObserver;", "linkClickObserver", "Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionViewModel;", "viewModel$delegate", "getViewModel", "()Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionViewModel;", "viewModel", "<init>", "oneapp.productshop.productshop"})
public final class MinnaSubscriptionFragment extends DialogFragment {
    public Function0<Unit> onCancel;
    public Function0<Unit> onContinue;
    public Function1<? super ApiException, Unit> onException;
    public Function1<? super ProductShopToolbarConfiguration, Unit> onToolbarConfigurationChange;
    public Function1<? super Link, Unit> onLinkClicked;
    private final Lazy linkClickObserverDelegate;
    private final ConsumableObserver<ApiException> exceptionObserver;
    public ProductShopInternalInjector productShopInjector;
    private HashMap viewCache;
    private final ConsumableObserver<MinnaSubscriptionState> minnaSubscriptionStateObserver;
    private final Lazy viewModelDelegate;

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionViewModel;", "invoke", "()Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionViewModel;", "<anonymous>"})
    final class ViewModelInitializer extends Lambda<MinnaSubscriptionViewModel> implements Function0<MinnaSubscriptionViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final MinnaSubscriptionViewModel invoke() {
            MinnaSubscriptionFragment fragment = MinnaSubscriptionFragment.this;
            ProductShopInternalInjector productShopInjector = MinnaSubscriptionFragment.access$getProductShopInjector$p(fragment);
            MinnaSubscriptionViewModelDependencies dependencies = new MinnaSubscriptionViewModelDependencies(ProductShopRepository.from(productShopInjector), productShopInjector.analytics.analytics);
            ViewModelProvider.Factory factory = MinnaSubscriptionViewModel.Factories.getFactoryProvider().invoke(dependencies);
            // Falls back to the fragment's default factory when none is provided for these dependencies
            if (factory == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            ViewModel viewModel = new ViewModelProvider(fragment.getViewModelStore(), factory).get(MinnaSubscriptionViewModel.class);
            return (MinnaSubscriptionViewModel) viewModel;
        }
    }

    public MinnaSubscriptionFragment() {
        LinkClickObserverInitializer linkClickObserverInitializer = new LinkClickObserverInitializer();
        this.linkClickObserverDelegate = LazyKt.lazy(linkClickObserverInitializer);
        this.exceptionObserver = new ConsumableObserver(new ExceptionHandler());
        this.minnaSubscriptionStateObserver = new ConsumableObserver(new StateHandler());
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer();
        this.viewModelDelegate = LazyKt.lazy(viewModelInitializer);
    }

    public static final Function0 access$getOnContinue$p(MinnaSubscriptionFragment $this) {
        Function0<Unit> function0 = $this.onContinue;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onContinue");
        }
        return function0;
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"Lcom/brarerix/mvplivedata/ConsumingObserver;", "Loneapp/productshop/feature/productdetails/model/Link;", "invoke", "()Lcom/brarerix/mvplivedata/ConsumingObserver;", "<anonymous>"})
    final class LinkClickObserverInitializer extends Lambda<ConsumableObserver<Link>> implements Function0<ConsumableObserver<Link>> {
        LinkClickObserverInitializer() {
            super(0);
        }

        @Override
        public final ConsumableObserver<Link> invoke() {
            return new ConsumableObserver(MinnaSubscriptionFragment.access$getOnLinkClicked$p(MinnaSubscriptionFragment.this));
        }
    }

    public static final ProductShopInternalInjector access$getProductShopInjector$p(MinnaSubscriptionFragment $this) {
        ProductShopInternalInjector productShopInjector = $this.productShopInjector;
        if (productShopInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
        }
        return productShopInjector;
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"}, d2 = {"Loneapp/backend/exception/base/BaseException;", "it", "", "invoke", "(Loneapp/backend/exception/base/BaseException;)V", "<anonymous>"})
    final class ExceptionHandler extends Lambda<Unit> implements Function1<ApiException, Unit> {
        ExceptionHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(ApiException apiException) {
            Context context = MinnaSubscriptionFragment.this.getContext();
            if (context != null) {
                if (context instanceof android.app.Activity) StringUtils3.hideKeyboard((android.app.Activity) context);
            }
            MinnaSubscriptionFragment.access$getOnException$p(MinnaSubscriptionFragment.this).invoke(apiException);
            return Unit.INSTANCE;
        }
    }

    public static final Function1 access$getOnException$p(MinnaSubscriptionFragment $this) {
        Function1<? super ApiException, Unit> function1 = $this.onException;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onException");
        }
        return function1;
    }

    public static final Function1 access$getOnLinkClicked$p(MinnaSubscriptionFragment $this) {
        Function1<? super Link, Unit> function1 = $this.onLinkClicked;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onLinkClicked");
        }
        return function1;
    }

    public static final Function0 access$getOnCancel$p(MinnaSubscriptionFragment $this) {
        Function0<Unit> function0 = $this.onCancel;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onCancel");
        }
        return function0;
    }

    public static final MinnaSubscriptionViewModel access$getViewModel$p(MinnaSubscriptionFragment $this) {
        return (MinnaSubscriptionViewModel) $this.viewModelDelegate.getValue();
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"}, d2 = {"Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionState;", "it", "", "invoke", "(Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionState;)V", "<anonymous>"})
    final class StateHandler extends Lambda<Unit> implements Function1<MinnaSubscriptionState, Unit> {
        StateHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(MinnaSubscriptionState minnaSubscriptionState) {
            if (minnaSubscriptionState instanceof MinnaSubscriptionState.Cancel) {
                MinnaSubscriptionFragment.access$getOnCancel$p(MinnaSubscriptionFragment.this).invoke();
            } else if (minnaSubscriptionState instanceof MinnaSubscriptionState.Continue) {
                MinnaSubscriptionFragment.access$getOnContinue$p(MinnaSubscriptionFragment.this).invoke();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_minna_subscription, container, false);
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
    public final void onViewCreated(View safeView, Bundle savedInstanceState) {
        super.onViewCreated(safeView, savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.bind(safeView);
        if (binding != null) {
            binding.setVariable(BR.viewState, ((MinnaSubscriptionViewModel) viewModelDelegate.getValue()).viewState);
            binding.setVariable(BR.model, ((MinnaSubscriptionViewModel) viewModelDelegate.getValue()).model);
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        Resources resources = getResources();
        if (!GridUtils.isTablet(resources)) {
            Function1<? super ProductShopToolbarConfiguration, Unit> toolbarConfigurationChange = this.onToolbarConfigurationChange;
            if (toolbarConfigurationChange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onToolbarConfigurationChange");
            }
            String title = getString(R.string.product_shop_minna_subscription_screen_title);
            toolbarConfigurationChange.invoke(new ProductShopToolbarConfiguration(title, HomeIndicator.Back));
        }
        // Looks the checkbox up through the view cache
        int checkBoxId = R.id.minna_subscription_checkbox;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View) viewCache.get(checkBoxId);
        View checkBoxView = cachedView;
        if (cachedView == null) {
            View rootView = getView();
            if (rootView == null) {
                checkBoxView = null;
            } else {
                checkBoxView = rootView.findViewById(checkBoxId);
                viewCache.put(checkBoxId, checkBoxView);
            }
        }
        ((CheckBox) checkBoxView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                MinnaSubscriptionFragment.access$getViewModel$p(MinnaSubscriptionFragment.this).viewState.checkboxChecked.set(isChecked);
            }
        });
        MinnaSubscriptionViewState viewState = ((MinnaSubscriptionViewModel) viewModelDelegate.getValue()).viewState;
        viewState.exceptions.observe(getViewLifecycleOwner(), exceptionObserver);
        viewState.linkClicks.observe(getViewLifecycleOwner(), (ConsumableObserver) linkClickObserverDelegate.getValue());
        viewState.states.observe(getViewLifecycleOwner(), minnaSubscriptionStateObserver);
    }
}
