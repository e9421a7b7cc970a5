package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.ConsumableObserver;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;
import app.core.ProductShopInternalInjector.Config;
import androidx.databinding.DataBindingUtil;

@Metadata(mv = {1, 4, 0}, d1 = {"\0l\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\b\u0001\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b1\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007JK\u0010\u0011\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\b2\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u00020\n2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00020\r2\u0012\u0010\u0010\u001a\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u00020\n\u00a2\u0006\u0004\b\u0011\u0010\u0012J-\u0010\u001a\u001a\u0004\u0018\u00010\u00192\u0006\u0010\u0014\u001a\u00020\u00132\b\u0010\u0016\u001a\u0004\u0018\u00010\u00152\b\u0010\u0018\u001a\u0004\u0018\u00010\u0017H\u0016\u00a2\u0006\u0004\b\u001a\u0010\u001bJ!\u0010\u001d\u001a\u00020\u00022\u0006\u0010\u001c\u001a\u00020\u00192\b\u0010\u0018\u001a\u0004\u0018\u00010\u0017H\u0016\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u0017\u0010\u000e\u001a\u00020\u00022\u0006\u0010 \u001a\u00020\u001fH\u0016\u00a2\u0006\u0004\b\u000e\u0010!R\"\u0010\u0010\u001a\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u00020\n8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\"R\u001c\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00020\r8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u000e\u0010#R\u0016\u0010\t\u001a\u00020\b8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\t\u0010$R\u001c\u0010'\u001a\b\u0012\u0004\u0012\u00020&0%8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b'\u0010(R\u001d\u0010.\u001a\u00020)8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b*\u0010+\u001a\u0004\b,\u0010-R\u001c\u0010/\u001a\b\u0012\u0004\u0012\u00020\u000b0%8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b/\u0010(R\u001c\u00100\u001a\b\u0012\u0004\u0012\u00020\u000f0%8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b0\u0010(R\"\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u00020\n8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\f\u0010\"\u00a8\u00062"}, d2 = {"Loneapp/productshop/internal/feature/minna/minnasubscription/hireddialog/HiredMinnaDialogFragment;", "Landroidx/fragment/app/DialogFragment;", "", "setupObservers", "()V", "", "getTheme", "()I", "Loneapp/productshop/internal/feature/ProductShopInternalInjector;", "productShopInjector", "Lkotlin/Function1;", "Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionOverview;", "onContinue", "Lkotlin/Function0;", "onCancel", "Loneapp/backend/exception/base/BaseException;", "onException", "configure", "(Loneapp/productshop/internal/feature/ProductShopInternalInjector;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "safeView", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Landroid/content/DialogInterface;", "dialog", "(Landroid/content/DialogInterface;)V", "Lkotlin/jvm/functions/Function1;", "Lkotlin/jvm/functions/Function0;", "Loneapp/productshop/internal/feature/ProductShopInternalInjector;", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "Loneapp/productshop/internal/feature/minna/minnasubscription/hireddialog/HiredMinnaDialogState;", "hiredMinnaDialogStateObserver", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "Loneapp/productshop/internal/feature/minna/minnasubscription/hireddialog/HiredMinnaDialogViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel", "()Loneapp/productshop/internal/feature/minna/minnasubscription/hireddialog/HiredMinnaDialogViewModel;", "viewModel", "continueObserver", "exceptionObserver", "<init>", "oneapp.productshop.productshop"})
public final class HiredMinnaDialogFragment extends DialogFragment {
    public ProductShopInternalInjector productShopInjector;
    private HashMap viewById;
    public Function0<Unit> cancelAction;
    public Function1<? super BaseException, Unit> exceptionAction;
    public Function1<? super Link.MinnaSubscriptionOverview, Unit> continueAction;
    private final Lazy viewModelLazy;
    private final ConsumableObserver<HiredMinnaDialogState> stateObserver;
    private final ConsumableObserver<Link.MinnaSubscriptionOverview> continueObserver;
    private final ConsumableObserver<BaseException> exceptionObserver;


    public HiredMinnaDialogFragment() {
        @Metadata(mv = {1, 4, 0}, d1 = {"\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"}, d2 = {"Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionOverview;", "it", "", "invoke", "(Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionOverview;)V", "<anonymous>"})
        final class ContinueHandler extends Lambda implements Function1 {
            ContinueHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                Link.MinnaSubscriptionOverview overview = (Link.MinnaSubscriptionOverview) o1;
                Intrinsics.checkNotNullParameter(overview, "it");
                HiredMinnaDialogFragment.getContinueAction(HiredMinnaDialogFragment.this).invoke(overview);
                return Unit.INSTANCE;
            }
        }
        continueObserver = new ConsumableObserver<>(new ContinueHandler());
        @Metadata(mv = {1, 4, 0}, d1 = {"\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"}, d2 = {"Loneapp/backend/exception/base/BaseException;", "it", "", "invoke", "(Loneapp/backend/exception/base/BaseException;)V", "<anonymous>"})
        final class ExceptionHandler extends Lambda implements Function1 {
            ExceptionHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                BaseException exception = (BaseException) o1;
                Intrinsics.checkNotNullParameter(exception, "it");
                Context context = ((Fragment) HiredMinnaDialogFragment.this).getContext();
                if (context != null) {
                    ErrorNotifier.show(context);
                }
                HiredMinnaDialogFragment.getExceptionAction(HiredMinnaDialogFragment.this).invoke(exception);
                return Unit.INSTANCE;
            }
        }
        exceptionObserver = new ConsumableObserver<>(new ExceptionHandler());

        @Metadata(mv = {1, 4, 0}, d1 = {"\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"}, d2 = {"Loneapp/productshop/internal/feature/minna/minnasubscription/hireddialog/HiredMinnaDialogState;", "it", "", "invoke", "(Loneapp/productshop/internal/feature/minna/minnasubscription/hireddialog/HiredMinnaDialogState;)V", "<anonymous>"})
        final class StateHandler extends Lambda implements Function1 {
            StateHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                HiredMinnaDialogState state = (HiredMinnaDialogState) o1;
                Intrinsics.checkNotNullParameter(state, "it");
                if (state instanceof HiredMinnaDialogState.Dismiss) {
                    HiredMinnaDialogFragment.getCancelAction(HiredMinnaDialogFragment.this).invoke();
                }
                return Unit.INSTANCE;
            }
        }
        stateObserver = new ConsumableObserver<>(new StateHandler());

        @Metadata(mv = {1, 4, 0}, d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Loneapp/productshop/internal/feature/minna/minnasubscription/hireddialog/HiredMinnaDialogViewModel;", "invoke", "()Loneapp/productshop/internal/feature/minna/minnasubscription/hireddialog/HiredMinnaDialogViewModel;", "<anonymous>"})
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HiredMinnaDialogFragment fragment = HiredMinnaDialogFragment.this;
                final ProductShopInternalInjector productShopInjector = getProductShopInjector(fragment);
                Intrinsics.checkNotNullParameter(fragment, "fragmentHiredMinnaScope");
                Intrinsics.checkNotNullParameter(productShopInjector, "productShopInjector");
                BackendCommunication backend = productShopInjector.backendCommunication;
                String productId = productShopInjector.config.productId;
                String contractId = productShopInjector.config.contractId;
                Config config = productShopInjector.config;

                HiredMinnaDialogComponent component = new HiredMinnaDialogComponent(new HiredMinnaDialogDependencies(backend,
                        productId, config.locale, contractId, config.country),
                        productShopInjector);
                HiredMinnaDialogViewModel.Companion.Holder companionHolder = HiredMinnaDialogViewModel.Companion.INSTANCE;
                ViewModelProvider.Factory factory = HiredMinnaDialogViewModel.Companion.getFactories().get(component);
                ViewModelProvider.Factory resolvedFactory = factory;
                if (factory == null) {
                    resolvedFactory = ((Fragment) fragment).getDefaultViewModelProviderFactory();
                }
                ViewModel viewModel = new ViewModelProvider(((Fragment) fragment).getViewModelStore(), resolvedFactory).get(HiredMinnaDialogViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders\n     \u2026logViewModel::class.java)");
                return (HiredMinnaDialogViewModel) viewModel;
            }
        }
        ViewModelInitializer initializer = new ViewModelInitializer();
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        viewModelLazy = LazyKt.lazy(initializer);
    }

    @Override
    public final int getTheme() {
        return oneapp.productshop.R.style.HiredMinnaDialogTheme;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(oneapp.productshop.R.layout.fragment_hired_minna_dialog, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = viewById;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public final void onViewCreated(View safeView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(safeView, "safeView");
        super.onViewCreated(safeView, savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(safeView);
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(BindingIds4.dialogViewModel, ((HiredMinnaDialogViewModel) viewModelLazy.getValue()).dialogViewModel2);
            viewDataBinding.setVariable(BindingIds4.productActionViewModel, ((HiredMinnaDialogViewModel) viewModelLazy.getValue()).productActionViewModel);
            viewDataBinding.setLifecycleOwner(((Fragment) this).getViewLifecycleOwner());
        }

        int dismissButtonId = oneapp.productshop.R.id.dismiss_button;
        if (viewById == null) {
            viewById = new HashMap();
        }

        // Look the button up in the view cache first, falling back to the fragment's view
        View cachedView = (View) viewById.get(dismissButtonId);
        View buttonView = cachedView;
        if (cachedView == null) {
            View rootView = getView();
            if (rootView == null) {
                buttonView = null;
            } else {
                buttonView = rootView.findViewById(dismissButtonId);
                viewById.put(dismissButtonId, buttonView);
            }
        }

        ((ActionButton) buttonView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getViewModel(HiredMinnaDialogFragment.this).productActionViewModel.commands.dispatcher.post(new Consumable<>(HiredMinnaDialogState.Dismiss.INSTANCE));
            }
        });
        HiredMinnaDialogViewState viewModel2 = ((HiredMinnaDialogViewModel) viewModelLazy.getValue()).dialogViewModel2;

        viewModel2.exceptionTrigger.observe(((Fragment) this).getViewLifecycleOwner(), exceptionObserver);
        viewModel2.continueTrigger.observe(((Fragment) this).getViewLifecycleOwner(), continueObserver);
        viewModel2.hiredMinnaDialogState.observe(((Fragment) this).getViewLifecycleOwner(), stateObserver);
    }

    public static final Function0 getCancelAction(HiredMinnaDialogFragment hiredMinnaDialogFragment) {
        Function0 action = hiredMinnaDialogFragment.cancelAction;
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onCancel");
        }

        return action;
    }

    public static final ProductShopInternalInjector getProductShopInjector(HiredMinnaDialogFragment hiredMinnaDialogFragment) {
        ProductShopInternalInjector injector = hiredMinnaDialogFragment.productShopInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
        }

        return injector;
    }

    public static final Function1 getContinueAction(HiredMinnaDialogFragment hiredMinnaDialogFragment) {
        Function1 action = hiredMinnaDialogFragment.continueAction;
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onContinue");
        }

        return action;
    }

    public static final Function1 getExceptionAction(HiredMinnaDialogFragment hiredMinnaDialogFragment) {
        Function1 action = hiredMinnaDialogFragment.exceptionAction;
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onException");
        }

        return action;
    }

    public static final HiredMinnaDialogViewModel getViewModel(HiredMinnaDialogFragment hiredMinnaDialogFragment) {
        return (HiredMinnaDialogViewModel) hiredMinnaDialogFragment.viewModelLazy.getValue();
    }
}
