package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import kotlin.Pair;

@Metadata(mv = {1, 4, 0}, d1 = {"\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\0 02\u00020\u0001:\u00010B\u0007\u00a2\u0006\u0004\b.\u0010/J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006JX\u0010\u0016\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\u000b2'\u0010\u0013\u001a#\u0012\u0019\u0012\u0017\u0012\u0004\u0012\u00020\u000f0\u000e\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u00040\r2\b\b\u0001\u0010\u0015\u001a\u00020\u0014\u00a2\u0006\u0004\b\u0016\u0010\u0017J+\u0010\u001e\u001a\u00020\u001d2\u0006\u0010\u0019\u001a\u00020\u00182\b\u0010\u0015\u001a\u0004\u0018\u00010\u001a2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001bH\u0016\u00a2\u0006\u0004\b\u001e\u0010\u001fJ!\u0010!\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u001d2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001bH\u0016\u00a2\u0006\u0004\b!\u0010\"R\u001d\u0010(\u001a\u00020#8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b$\u0010%\u001a\u0004\b&\u0010'R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\b\u0010)R\u0016\u0010\u0015\u001a\u00020\u00148\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u0015\u0010*R\u0016\u0010\n\u001a\u00020\t8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\n\u0010+R7\u0010\u0013\u001a#\u0012\u0019\u0012\u0017\u0012\u0004\u0012\u00020\u000f0\u000e\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u00040\r8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0013\u0010,R\u0016\u0010\f\u001a\u00020\u000b8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\f\u0010-\u00a8\u00061"},
        d2 = {"Loneapp/ideal/view/start/StartIDealFragment;", "Landroidx/fragment/app/Fragment;",
        "Loneapp/ideal/view/start/StartIDealAction;", "state", "", "navigate",
        "(Loneapp/ideal/view/start/StartIDealAction;)V", "Loneapp/ideal/backend/IDealService;", "idealService",
        "Loneapp/exceptions/manager/ExceptionManager;", "exceptionManager",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lkotlin/Function1;", "", "Loneapp/ideal/backend/model/IdealAgreement;",
        "Lkotlin/ParameterName;", "name", "agreements", "agreementsLoadedListener", "", "container",
        "configure", "(Loneapp/ideal/backend/IDealService;Loneapp/exceptions/manager/ExceptionManager;Lcom/brarerix/mobile/module/analytics/Analytics;Lkotlin/jvm/functions/Function1;I)V",
        "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;",
        "view", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Loneapp/ideal/view/start/StartIDealViewModel;",
        "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel",
        "()Loneapp/ideal/view/start/StartIDealViewModel;", "viewModel", "Loneapp/ideal/backend/IDealService;", "I", "Loneapp/exceptions/manager/ExceptionManager;", "Lkotlin/jvm/functions/Function1;",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "<init>", "()V", "Companion", "library"})
public final class StartIDealFragment extends Fragment {
    public static final Companion companion = new Companion((byte) 0);
    private final Lazy viewModelDelegate = LazyKt.lazy(new StartIDealViewModelInitializer(this));

    public ExceptionManager exceptionManager;
    public IDealService idealService;
    public Analytics analytics;
    public int container;
    public Function1<? super List<Agreement>, Unit> agreementsLoadedListener;
    private HashMap viewCache;

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\f"},
            d2 = {"Loneapp/ideal/view/start/StartIDealFragment$Companion;", "",
            "Loneapp/ideal/view/start/StartIDealScheme;", "startScheme", "Loneapp/ideal/view/start/StartIDealFragment;",
            "newInstance", "(Loneapp/ideal/view/start/StartIDealScheme;)Loneapp/ideal/view/start/StartIDealFragment;", "", "IDEAL_START_SCHEME", "Ljava/lang/String;",
            "<init>", "()V", "library"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public static StartIDealFragment newInstance(StartIDealScheme startScheme) {
            Intrinsics.checkNotNullParameter(startScheme, "startScheme");
            StartIDealFragment fragment = new StartIDealFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("IDEAL_START_SCHEME", startScheme);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private StartIDealViewModel getViewModel() {
        return (StartIDealViewModel) this.viewModelDelegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ProgressOverlayBindingBase binding = ProgressOverlayBindingBase.inflate(inflater, container);
        binding.setViewModel(getViewModel().progressViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Intrinsics.checkNotNullExpressionValue(binding, "IdealFragmentStartBindin\u2026wLifecycleOwner\n        }");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "IdealFragmentStartBindin\u2026r\n        }\n        .root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getViewModel().progressViewModel.events.observe(getViewLifecycleOwner(), new ConsumableObserver(new NavigateReference(this)));
    }

    public static final void navigate(StartIDealFragment fragment, StartIDealAction action) {
        if (action instanceof StartIDealAction.AgreementsLoaded) {
            Function1<? super List<Agreement>, Unit> listener = fragment.agreementsLoadedListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("agreementsLoadedListener");
            }
            listener.invoke(((StartIDealAction.AgreementsLoaded) action).agreements);
            return;
        }
        if (action instanceof StartIDealAction.NavigateToOrder) {
            OrderFragment.Companion orderCompanion = OrderFragment.Companion;
            StartIDealAction.NavigateToOrder navigateToOrder = (StartIDealAction.NavigateToOrder) action;
            FragmentExtensionsKt.replaceFragment(fragment, OrderFragment.Companion.newInstance(navigateToOrder.transaction.holderName, navigateToOrder.transaction.commercialId.value, navigateToOrder.transaction.balance, navigateToOrder.flowData, true), fragment.container);
            return;
        }
        if (action instanceof StartIDealAction.ShowQr) {
            IDealQrFragment.Companion qrCompanion = IDealQrFragment.companion;
            StartIDealAction.ShowQr showQr = (StartIDealAction.ShowQr) action;
            IDealQRData qrData = showQr.qrData;
            String idealQrUrl = showQr.idealQrUrl;
            StartIDealScheme scheme = showQr.scheme;
            Intrinsics.checkNotNullParameter(idealQrUrl, "idealQRUrl");
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            Fragment qrFragment = new IDealQrFragment();
            Bundle bundle = new Bundle();
            bundle.putString("IDEAL_QR_URL", idealQrUrl);
            bundle.putParcelable("IDEAL_QR_DATA", qrData);
            bundle.putParcelable("IDEAL_START_SCHEME", scheme);
            qrFragment.setArguments(bundle);
            FragmentExtensionsKt.replaceFragment(fragment, qrFragment, fragment.container);
            return;
        }
        if (action instanceof StartIDealAction.ShowNotice) {
            NoticeFragment.Companion noticeCompanion = NoticeFragment.companion;
            FragmentExtensionsKt.replaceFragment(fragment, NoticeFragment.Companion.create(((StartIDealAction.ShowNotice) action).notice), fragment.container);
            return;
        }
        if (action instanceof StartIDealAction.ShowError) {
            ExceptionManager exceptionManager = fragment.exceptionManager;
            if (exceptionManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exceptionManager");
            }
            FragmentActivity activity = fragment.getActivity();
            StartIDealAction.ShowError showError = (StartIDealAction.ShowError) action;
            if (!exceptionManager.handleException(activity, showError.exception)) {
                // Not handled by the exception manager: post the mapped error codes as a new action
                StartIDealController controller = fragment.getViewModel().controller;
                ApiException exception = showError.exception;
                Intrinsics.checkNotNullParameter(exception, "exception");
                Pair codes = IDealTitleMapper.titleAndMessage(exception);
                ProgressViewModel2 progressViewModel = controller.progressViewModel;
                int first = ((Number) codes.getFirst()).intValue();
                int second = ((Number) codes.getSecond()).intValue();
                progressViewModel.events.setValue(new Consumable<>(new StartIDealAction.ShowCode(first, second)));
                return;
            }
        } else if (action instanceof StartIDealAction.ShowCode) {
            OrderErrorMapper.Companion errorCompanion = OrderErrorMapper.companion;
            StartIDealAction.ShowCode showCode = (StartIDealAction.ShowCode) action;
            FragmentExtensionsKt.replaceFragment(fragment, OrderErrorMapper.Companion.map(showCode.first, showCode.second), fragment.container);
        }
    }

    public static final Analytics getAnalytics(StartIDealFragment fragment) {
        Analytics analytics = fragment.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        return analytics;
    }

    public static final IDealService getIdealService(StartIDealFragment fragment) {
        IDealService idealService = fragment.idealService;
        if (idealService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idealService");
        }
        return idealService;
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007"},
            d2 = {"Loneapp/ideal/view/start/StartIDealAction;", "Lkotlin/ParameterName;", "name",
            "state", "p1", "", "invoke", "(Loneapp/ideal/view/start/StartIDealAction;)V", "<anonymous>"})
    static final class NavigateReference extends FunctionReference implements Function1 {
        NavigateReference(StartIDealFragment fragment) {
            super(1, fragment);
        }

        @Override // kotlin.jvm.internal.CallableReference
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(StartIDealFragment.class);
        }

        @Override // kotlin.jvm.internal.CallableReference
        public final String getSignature() {
            return "navigate(Loneapp/ideal/view/start/StartIDealAction;)V";
        }

        @Override // kotlin.jvm.internal.CallableReference
        public final String getName() {
            return "navigate";
        }

        @Override // kotlin.jvm.functions.Function1
        public final Unit invoke(Object p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            StartIDealFragment.navigate((StartIDealFragment) this.receiver, (StartIDealAction) p1);
            return Unit.INSTANCE;
        }
    }
}
