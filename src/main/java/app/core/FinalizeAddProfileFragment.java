package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/integration/finalize/FinalizeAddProfileFragment;",
        "Landroidx/fragment/app/Fragment;", "Loneapp/nl/enrollment/common/Backable;",
        "Loneapp/nl/enrollment/integration/finalize/FinalizeChecker;", "finalizeChecker",
        "Loneapp/nl/enrollment/integration/finalize/FinalizeAnalytics;", "analytics", "configure",
        "(Loneapp/nl/enrollment/integration/finalize/FinalizeChecker;Loneapp/nl/enrollment/integration/finalize/FinalizeAnalytics;)Loneapp/nl/enrollment/integration/finalize/FinalizeAddProfileFragment;",
        "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;",
        "savedInstanceState", "Landroid/view/View;", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "",
        "onActivityCreated", "(Landroid/os/Bundle;)V", "", "onBackPressed", "()Z", "Landroidx/lifecycle/LiveData;",
        "Lcom/brarerix/mvplivedata/Consumable;", "Loneapp/nl/enrollment/integration/finalize/FinalizeState;",
        "endState$delegate", "Lkotlin/Lazy;", "getEndState", "()Landroidx/lifecycle/LiveData;", "endState",
        "Loneapp/nl/enrollment/integration/finalize/FinalizeViewModel;", "viewModel$delegate", "getViewModel",
        "()Loneapp/nl/enrollment/integration/finalize/FinalizeViewModel;", "viewModel",
        "Loneapp/nl/enrollment/integration/finalize/FinalizeAddProfileFragment$Companion$Injector;", "injector",
        "Loneapp/nl/enrollment/integration/finalize/FinalizeAddProfileFragment$Companion$Injector;", "<init>", "()V",
        "Companion", "integration-utils_release"}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 *2\u00020\u00012\u00020\u0002:\u0001*B\u0007\u00a2\u0006\u0004\b(\u0010)J\u001d\u0010\u0007\u001a\u00020\u00002\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0007\u0010\bJ-\u0010\u0010\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\n\u001a\u00020\t2\b\u0010\f\u001a\u0004\u0018\u00010\u000b2\b\u0010\u000e\u001a\u0004\u0018\u00010\rH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0019\u0010\u0013\u001a\u00020\u00122\b\u0010\u000e\u001a\u0004\u0018\u00010\rH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u000f\u0010\u0016\u001a\u00020\u0015H\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017R)\u0010\u001f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001a0\u00190\u00188F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u001d\u0010\u001eR\u001d\u0010$\u001a\u00020 8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b!\u0010\u001c\u001a\u0004\b\"\u0010#R\u0016\u0010&\u001a\u00020%8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b&\u0010'\u00a8\u0006+")
public final class FinalizeAddProfileFragment extends Fragment implements Backable {
    public static final Companion Companion = new Companion((byte) 0);
    private final Lazy viewModel;
    public Companion.Injector injector;
    private HashMap cache;
    public final Lazy endState$delegate;

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/integration/finalize/FinalizeViewModel;", "invoke",
            "()Loneapp/nl/enrollment/integration/finalize/FinalizeViewModel;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
    final class ViewModelInitializer extends Lambda<FinalizeScreenViewModel> implements Function0<FinalizeScreenViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final FinalizeScreenViewModel invoke() {
            FinalizeAddProfileFragment fragment = FinalizeAddProfileFragment.this;
            FinalizeScreenViewModel.Factory factory = new FinalizeScreenViewModel.Factory(FinalizeAddProfileFragment.getInjector(fragment).finalizeChecker, FinalizeAddProfileFragment.getInjector(FinalizeAddProfileFragment.this).analytics);
            return new ViewModelProvider(fragment.getViewModelStore(), factory).get(FinalizeScreenViewModel.class);
        }
    }

    public FinalizeAddProfileFragment() {
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer();
        Intrinsics.checkNotNullParameter(viewModelInitializer, "initializer");
        this.viewModel = LazyKt.lazy(viewModelInitializer);
        @Metadata(mv = {1, 4, 2}, d2 = {"Landroidx/lifecycle/LiveData;", "Lcom/brarerix/mvplivedata/Consumable;",
                "Loneapp/nl/enrollment/integration/finalize/FinalizeState;", "invoke",
                "()Landroidx/lifecycle/LiveData;", "<anonymous>"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
        final class EndStateInitializer extends Lambda<LiveData<Consumable<? extends FinalizeState>>> implements Function0<LiveData<Consumable<? extends FinalizeState>>> {
            EndStateInitializer() {
                super(0);
            }

            @Override
            public final LiveData<Consumable<? extends FinalizeState>> invoke() {
                return (LiveData) FinalizeAddProfileFragment.getViewModel(FinalizeAddProfileFragment.this).viewModel.endState;
            }
        }
        EndStateInitializer endStateInitializer = new EndStateInitializer();
        Intrinsics.checkNotNullParameter(endStateInitializer, "initializer");
        this.endState$delegate = LazyKt.lazy(endStateInitializer);
    }

    public static final Companion.Injector getInjector(FinalizeAddProfileFragment finalizeAddProfileFragment) {
        Companion.Injector injector = finalizeAddProfileFragment.injector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("injector");
        }
        return injector;
    }

    public static final FinalizeScreenViewModel getViewModel(FinalizeAddProfileFragment finalizeAddProfileFragment) {
        return (FinalizeScreenViewModel) finalizeAddProfileFragment.viewModel.getValue();
    }

    @Override
    public final boolean onBackPressed() {
        // current value of the LiveData, or null while it has never been set
        Object successfulRegistration = ((FinalizeScreenViewModel) viewModel.getValue()).viewModel.successfulRegistration.getValue();
        if (successfulRegistration == null) {
            successfulRegistration = null;
        }
        if (Intrinsics.areEqual((Boolean) successfulRegistration, Boolean.TRUE)) {
            FinalizePresenter presenter = ((FinalizeScreenViewModel) viewModel.getValue()).presenter;
            presenter.analytics.trackBackClicked();
            FinalizeViewModel viewState = presenter.viewState;
            FinalizeState.Completed state = FinalizeState.Completed.INSTANCE;
            Intrinsics.checkNotNullParameter(state, "state");
            viewState.input.setValue(new Consumable<>(state));
        } else {
            Context contextRequireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
            ((Dialog) QuitDialog.create(contextRequireContext, new QuitClickedReference(((FinalizeScreenViewModel) viewModel.getValue()).presenter)).build()).show();
        }
        return true;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FinalizePresenter presenter = ((FinalizeScreenViewModel) viewModel.getValue()).presenter;
        kotlinx.coroutines.BuildersKt.launch(presenter, presenter.getCoroutineContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FinalizePresenter.StartFinalizing(presenter, null));
        @Metadata(mv = {1, 4, 2}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
        final class NetworkErrorHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
            NetworkErrorHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                EnrollmentNetworkErrorDialog.Companion companion = EnrollmentNetworkErrorDialog.Companion;
                DialogFragment dialogFragment = new EnrollmentNetworkErrorDialog();
                dialogFragment.setCancelable(false);
                dialogFragment.show(FinalizeAddProfileFragment.this.getChildFragmentManager(), "networkError");
                return Unit.INSTANCE;
            }
        }
        ((FinalizeScreenViewModel) viewModel.getValue()).viewModel.showNetworkError.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new NetworkErrorHandler()));
        @Metadata(mv = {1, 4, 2}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
        final class GenericErrorHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
            GenericErrorHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                GenericErrorDialog.Companion companion = GenericErrorDialog.companion;
                DialogFragment dialogFragment = new GenericErrorDialog();
                dialogFragment.setCancelable(false);
                dialogFragment.show(FinalizeAddProfileFragment.this.getChildFragmentManager(), "genericError");
                return Unit.INSTANCE;
            }
        }
        ((FinalizeScreenViewModel) viewModel.getValue()).viewModel.showGenericError.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new GenericErrorHandler()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FinalizeBinding enrollmentIntegrationFinalizeInflate = FinalizeBinding.inflate(layoutInflater, viewGroup);
        enrollmentIntegrationFinalizeInflate.setLifecycleOwner(getViewLifecycleOwner());
        enrollmentIntegrationFinalizeInflate.setViewModel(((FinalizeScreenViewModel) viewModel.getValue()).viewModel);
        Toolbar navigationToolbar = enrollmentIntegrationFinalizeInflate.primaryButton;
        navigationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FinalizeAddProfileFragment.this.onBackPressed();
            }
        });
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ToolbarAccessibilityBinder.bind(navigationToolbar, viewLifecycleOwner);
        Toolbar toolbar = enrollmentIntegrationFinalizeInflate.secondaryButton;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FinalizeAddProfileFragment.this.onBackPressed();
            }
        });
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        ToolbarAccessibilityBinder.bind(toolbar, viewLifecycleOwner2);
        ((View) enrollmentIntegrationFinalizeInflate.actionButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FinalizePresenter presenter = FinalizeAddProfileFragment.getViewModel(FinalizeAddProfileFragment.this).presenter;
                presenter.analytics.trackLoginClicked();
                FinalizeViewModel viewState = presenter.viewState;
                FinalizeState.Completed state = FinalizeState.Completed.INSTANCE;
                Intrinsics.checkNotNullParameter(state, "state");
                viewState.input.setValue(new Consumable<>(state));
            }
        });
        Intrinsics.checkNotNullExpressionValue(enrollmentIntegrationFinalizeInflate, "EnrollmentIntegrationFin\u2026oginClicked() }\n        }");
        return enrollmentIntegrationFinalizeInflate.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap map = this.cache;
        if (map != null) {
            map.clear();
        }
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/integration/finalize/FinalizeAddProfileFragment$Companion;", "",
            "Loneapp/nl/enrollment/integration/finalize/FinalizeAddProfileFragment;", "newInstance",
            "()Loneapp/nl/enrollment/integration/finalize/FinalizeAddProfileFragment;", "", "GENERIC_ERROR_TAG",
            "Ljava/lang/String;", "NETWORK_ERROR_TAG", "<init>", "()V", "Injector", "integration-utils_release"}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001:\u0001\u000bB\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00058\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0007R\u0016\u0010\b\u001a\u00020\u00058\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0007\u00a8\u0006\f")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/integration/finalize/FinalizeAddProfileFragment$Companion$Injector;",
                "", "Loneapp/nl/enrollment/integration/finalize/FinalizeChecker;", "finalizeChecker",
                "Loneapp/nl/enrollment/integration/finalize/FinalizeChecker;", "getFinalizeChecker",
                "()Loneapp/nl/enrollment/integration/finalize/FinalizeChecker;",
                "Loneapp/nl/enrollment/integration/finalize/FinalizeAnalytics;", "analytics",
                "Loneapp/nl/enrollment/integration/finalize/FinalizeAnalytics;", "getAnalytics",
                "()Loneapp/nl/enrollment/integration/finalize/FinalizeAnalytics;", "<init>",
                "(Loneapp/nl/enrollment/integration/finalize/FinalizeChecker;Loneapp/nl/enrollment/integration/finalize/FinalizeAnalytics;)V",
                "integration-utils_release"}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0002\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\f\u0010\rR\u0019\u0010\u0003\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u0019\u0010\b\u001a\u00020\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u000e")
        public static final class Injector {
            final FinalizeAnalytics analytics;
            final FinalizeChecker finalizeChecker;

            public Injector(FinalizeChecker finalizeChecker, FinalizeAnalytics finalizeAnalytics) {
                Intrinsics.checkNotNullParameter(finalizeChecker, "finalizeChecker");
                Intrinsics.checkNotNullParameter(finalizeAnalytics, "analytics");
                this.finalizeChecker = finalizeChecker;
                this.analytics = finalizeAnalytics;
            }
        }
    }
}
