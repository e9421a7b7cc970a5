package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/activation/ActivationFragment;", "Landroidx/fragment/app/Fragment;",
        "Loneapp/nl/enrollment/common/Backable;", "", "navigateToLoading", "()V", "", "url", "openBrowser",
        "(Ljava/lang/String;)V", "navigateToNoMeans", "basketId", "phoneNumber", "navigateToIntroTanSms",
        "(Ljava/lang/String;Ljava/lang/String;)V", "navigateToWrongPhoneNumber", "navigateToTanSmsCode",
        "navigateToTanBlockedAtInitiation", "navigateToTanBlockedAtValidation", "navigateToFindBranch", "", "isLoading",
        "toggleLoadingDialog", "(Z)V", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication",
        "Loneapp/nl/enrollment/activation/ActivationAnalytics;", "analytics",
        "configure",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Loneapp/nl/enrollment/activation/ActivationAnalytics;)Loneapp/nl/enrollment/activation/ActivationFragment;",
        "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;",
        "savedInstanceState",
        "Landroid/view/View;",
        "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;",
        "onActivityCreated", "(Landroid/os/Bundle;)V",
        "childFragment",
        "onAttachFragment", "(Landroidx/fragment/app/Fragment;)V", "onBackPressed",
        "()Z",
        "Loneapp/nl/enrollment/activation/ActivationFragment$Companion$Injector;",
        "injector",
        "Loneapp/nl/enrollment/activation/ActivationFragment$Companion$Injector;",
        "Landroidx/lifecycle/LiveData;",
        "Lcom/brarerix/mvplivedata/Consumable;",
        "Loneapp/nl/enrollment/common/ActivationState;",
        "endState$delegate",
        "Lkotlin/Lazy;",
        "getEndState",
        "()Landroidx/lifecycle/LiveData;",
        "endState",
        "Lcom/brarerix/mvplivedata/ConsumingObserver;",
        "Loneapp/nl/enrollment/activation/model/FlowStep;",
        "navigationObserver",
        "Lcom/brarerix/mvplivedata/ConsumingObserver;",
        "Loneapp/nl/enrollment/activation/ActivationViewModel;",
        "viewModel$delegate", "getViewModel", "()Loneapp/nl/enrollment/activation/ActivationViewModel;", "viewModel",
        "<init>", "Companion", "oneapp.nl.enrollment.activation"}, d1 = "\0x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\r\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 C2\u00020\u00012\u00020\u0002:\u0001CB\u0007\u00a2\u0006\u0004\bB\u0010\u0005J\u000f\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0017\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\n\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\n\u0010\u0005J\u001f\u0010\r\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u000f\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0005J\u0017\u0010\u0010\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\u0010\u0010\tJ\u000f\u0010\u0011\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0005J\u000f\u0010\u0012\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0005J\u000f\u0010\u0013\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0005J\u0017\u0010\u0016\u001a\u00020\u00032\u0006\u0010\u0015\u001a\u00020\u0014H\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u001d\u0010\u001c\u001a\u00020\u00002\u0006\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u001b\u001a\u00020\u001a\u00a2\u0006\u0004\b\u001c\u0010\u001dJ-\u0010%\u001a\u0004\u0018\u00010$2\u0006\u0010\u001f\u001a\u00020\u001e2\b\u0010!\u001a\u0004\u0018\u00010 2\b\u0010#\u001a\u0004\u0018\u00010\"H\u0016\u00a2\u0006\u0004\b%\u0010&J\u0019\u0010'\u001a\u00020\u00032\b\u0010#\u001a\u0004\u0018\u00010\"H\u0016\u00a2\u0006\u0004\b'\u0010(J\u0017\u0010*\u001a\u00020\u00032\u0006\u0010)\u001a\u00020\u0001H\u0017\u00a2\u0006\u0004\b*\u0010+J\u000f\u0010,\u001a\u00020\u0014H\u0016\u00a2\u0006\u0004\b,\u0010-R\u0016\u0010/\u001a\u00020.8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b/\u00100R)\u00108\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020302018F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b4\u00105\u001a\u0004\b6\u00107R\u001c\u0010;\u001a\b\u0012\u0004\u0012\u00020:098\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b;\u0010<R\u001d\u0010A\u001a\u00020=8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b>\u00105\u001a\u0004\b?\u0010@\u00a8\u0006D"
)
public final class ActivationFragment extends Fragment implements Backable {
    public static final Companion Companion = new Companion((byte) 0);

    private final ConsumableObserver<ActivationStep> navigationObserver;
    private final Lazy viewModelDelegate;
    public final Lazy endStateDelegate;
    public Companion.Injector injector;
    private HashMap read;

    public ActivationFragment() {
        this.navigationObserver = new ConsumableObserver<>(new FlowStepHandler());
        EndStateInitializer endStateInitializer = new EndStateInitializer();
        Intrinsics.checkNotNullParameter(endStateInitializer, "initializer");
        this.endStateDelegate = LazyKt.lazy(endStateInitializer);
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer());
    }

    final class FlowStepHandler extends Lambda implements Function1 {
        FlowStepHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ActivationStep step = (ActivationStep) obj;
            Intrinsics.checkNotNullParameter(step, "step");
            if (Intrinsics.areEqual(step, ActivationStep.Loading.INSTANCE)) {
                ActivationFragment.navigateToLoading(ActivationFragment.this);
            } else if (Intrinsics.areEqual(step, ActivationStep.NoMeans.INSTANCE)) {
                ActivationFragment.navigateToNoMeans(ActivationFragment.this);
            } else if (step instanceof ActivationStep.IntroTanSms) {
                ActivationFragment.navigateToIntroTanSms(ActivationFragment.this,
                        ((ActivationStep.IntroTanSms) step).basketId, ((ActivationStep.IntroTanSms) step).phoneNumber);
            } else if (Intrinsics.areEqual(step, ActivationStep.WrongPhoneNumber.INSTANCE)) {
                ActivationFragment.navigateToWrongPhoneNumber(ActivationFragment.this);
            } else if (step instanceof ActivationStep.TanSmsCode) {
                ActivationFragment.navigateToTanSmsCode(ActivationFragment.this,
                        ((ActivationStep.TanSmsCode) step).basketId);
            } else if (Intrinsics.areEqual(step, ActivationStep.TanBlockedAtInitiation.INSTANCE)) {
                ActivationFragment.navigateToTanBlockedAtInitiation(ActivationFragment.this);
            } else if (Intrinsics.areEqual(step, ActivationStep.TanBlockedAtValidation.INSTANCE)) {
                ActivationFragment.navigateToTanBlockedAtValidation(ActivationFragment.this);
            } else if (Intrinsics.areEqual(step, ActivationStep.ContactUs.INSTANCE)) {
                ActivationFragment.openBrowser(ActivationFragment.this,
                        "https://www.bank.example/particulier/klantenservice/telefoonnummers.html");
            } else if (Intrinsics.areEqual(step, ActivationStep.FindBranch.INSTANCE)) {
                ActivationFragment.navigateToFindBranch(ActivationFragment.this);
            }
            return Unit.INSTANCE;
        }
    }

    final class EndStateInitializer extends Lambda implements Function0 {
        EndStateInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ActivationFragment.requireViewModel(ActivationFragment.this).viewState.endState;
        }
    }

    final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ActivationFragment scope = ActivationFragment.this;
            BackendCommunication backendCommunication = ActivationFragment.requireInjector(scope).backendCommunication;
            ActivationAnalytics analytics = ActivationFragment.requireInjector(ActivationFragment.this).analytics;
            Bundle arguments = ((Fragment) ActivationFragment.this).getArguments();
            String string = arguments != null ? arguments.getString("basketId") : null;
            if (string != null) {
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                Intrinsics.checkNotNullParameter(string, "basketId");
                ActivationViewModel.Factory factory = new ActivationViewModel.Factory(backendCommunication, analytics, string);
                ViewModel viewModel = new ViewModelProvider(((Fragment) scope).getViewModelStore(), factory).get(ActivationViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(sc\u2026ionViewModel::class.java)");
                return (ActivationViewModel) viewModel;
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    @Override
    public final boolean onBackPressed() {
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(oneapp.nl.enrollment.activation.R.id.fragment_container);
        return (findFragmentById instanceof Backable) && ((Backable) findFragmentById).onBackPressed();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (bundle == null) {
            ActivationPresenter presenter = ((ActivationViewModel) this.viewModelDelegate.getValue()).presenter;
            presenter.analytics.track();
            BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetSuitableMeansCoroutine(presenter, null));
        }
        ((ActivationViewModel) this.viewModelDelegate.getValue()).viewState.networkErrorEvents.observe(this.getViewLifecycleOwner(), new ConsumableObserver<>(new NetworkErrorHandler()));
        ((ActivationViewModel) this.viewModelDelegate.getValue()).viewState.genericErrorEvents.observe(this.getViewLifecycleOwner(), new ConsumableObserver<>(new GenericErrorHandler()));
        ((ActivationViewModel) this.viewModelDelegate.getValue()).viewState.loadingState.observe(this.getViewLifecycleOwner(), new ConsumableObserver<>(new LoadingStateHandler()));
        ((ActivationViewModel) this.viewModelDelegate.getValue()).flow.steps.observe(this.getViewLifecycleOwner(), this.navigationObserver);
    }

    final class NetworkErrorHandler extends Lambda implements Function1 {
        NetworkErrorHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((Function0) obj, "it");
            NetworkErrorDialog.Companion companion = NetworkErrorDialog.companion;
            DialogFragment dialog = new NetworkErrorDialog();
            dialog.setCancelable(false);
            dialog.show(((Fragment) ActivationFragment.this).getChildFragmentManager(), "networkError");
            return Unit.INSTANCE;
        }
    }

    final class GenericErrorHandler extends Lambda implements Function1 {
        GenericErrorHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((Function0) obj, "it");
            GenericErrorDialog.Companion companion = GenericErrorDialog.companion;
            DialogFragment dialog = new GenericErrorDialog();
            dialog.setCancelable(false);
            dialog.show(((Fragment) ActivationFragment.this).getChildFragmentManager(), "genericError");
            return Unit.INSTANCE;
        }
    }

    final class LoadingStateHandler extends Lambda implements Function1 {
        LoadingStateHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            ActivationFragment.toggleLoadingDialog(ActivationFragment.this, booleanValue);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onAttachFragment(Fragment childFragment) {
        Intrinsics.checkNotNullParameter(childFragment, "childFragment");
        if (childFragment instanceof LoadingDialog) {
            LoadingDialog loadingDialog = (LoadingDialog) childFragment;
            CancelledHandler onLogout = new CancelledHandler(((ActivationViewModel) this.viewModelDelegate.getValue()).presenter);
            Intrinsics.checkNotNullParameter(onLogout, "onLogout");
            loadingDialog.listener = new LoadingDialog.Companion.Impl(onLogout);
        } else if (childFragment instanceof NoMeansDialog) {
            NoMeansDialog noMeansDialog = (NoMeansDialog) childFragment;
            ActivationRouter router = new ActivationRouter(((ActivationViewModel) this.viewModelDelegate.getValue()).presenter);
            Companion.Injector injector = this.injector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injector");
            }
            ActivationAnalytics analytics = injector.analytics;
            Intrinsics.checkNotNullParameter(router, "feature");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            noMeansDialog.injector = new NoMeansDialog.Companion.Injector(router, analytics);
        } else if (childFragment instanceof IntroTanSmsDialog) {
            IntroTanSmsDialog introTanSmsDialog = (IntroTanSmsDialog) childFragment;
            ActivationRouter router = new ActivationRouter(((ActivationViewModel) this.viewModelDelegate.getValue()).presenter);
            Companion.Injector injector = this.injector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injector");
            }
            TanService tanService = injector.tanService;
            Companion.Injector secondInjector = this.injector;
            if (secondInjector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injector");
            }
            ActivationAnalytics analytics = secondInjector.analytics;
            Intrinsics.checkNotNullParameter(router, "feature");
            Intrinsics.checkNotNullParameter(tanService, "service");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            introTanSmsDialog.injector = new IntroTanSmsDialog.Companion.Injector(router, tanService, analytics);
        } else if (childFragment instanceof WrongNumberDialog) {
            WrongNumberDialog wrongNumberDialog = (WrongNumberDialog) childFragment;
            ActivationRouter router = new ActivationRouter(((ActivationViewModel) this.viewModelDelegate.getValue()).presenter);
            Companion.Injector injector = this.injector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injector");
            }
            ActivationAnalytics analytics = injector.analytics;
            Intrinsics.checkNotNullParameter(router, "feature");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            wrongNumberDialog.injector = new WrongNumberDialog.Companion.Injector(router, analytics);
        } else if (childFragment instanceof TanSmsCodeDialog) {
            TanSmsCodeDialog tanSmsCodeDialog = (TanSmsCodeDialog) childFragment;
            TanValidationRouter router = new TanValidationRouter(((ActivationViewModel) this.viewModelDelegate.getValue()).presenter);
            Companion.Injector injector = this.injector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injector");
            }
            TanService tanService = injector.tanService;
            Companion.Injector secondInjector = this.injector;
            if (secondInjector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injector");
            }
            ActivationAnalytics analytics = secondInjector.analytics;
            Intrinsics.checkNotNullParameter(router, "feature");
            Intrinsics.checkNotNullParameter(tanService, "tanService");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            tanSmsCodeDialog.injector = new TanSmsCodeDialog.Companion.Injector(router, tanService, analytics);
        } else if (childFragment instanceof TanBlockedInitiationDialog) {
            TanBlockedInitiationDialog tanBlockedInitiationDialog = (TanBlockedInitiationDialog) childFragment;
            ActivationRouter router = new ActivationRouter(((ActivationViewModel) this.viewModelDelegate.getValue()).presenter);
            Companion.Injector injector = this.injector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injector");
            }
            ActivationAnalytics analytics = injector.analytics;
            Intrinsics.checkNotNullParameter(router, "feature");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            tanBlockedInitiationDialog.injector = new TanBlockedInitiationDialog.Companion.Injector(router, analytics);
        } else if (childFragment instanceof TanBlockedValidationDialog) {
            TanBlockedValidationDialog tanBlockedValidationDialog = (TanBlockedValidationDialog) childFragment;
            TanValidationRouter router = new TanValidationRouter(((ActivationViewModel) this.viewModelDelegate.getValue()).presenter);
            Companion.Injector injector = this.injector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injector");
            }
            ActivationAnalytics analytics = injector.analytics;
            Intrinsics.checkNotNullParameter(router, "feature");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            tanBlockedValidationDialog.injector = new TanBlockedValidationDialog.Companion.Injector(router, analytics);
        } else if (childFragment instanceof NetworkErrorDialog) {
            NetworkErrorDialog networkErrorDialog = (NetworkErrorDialog) childFragment;
            // Reads the pending retry action without consuming the event
            Object value = ((ActivationViewModel) this.viewModelDelegate.getValue()).viewState.networkErrorEvents.getValue();
            if (value == null) {
                value = null;
            }
            Consumable consumable = (Consumable) value;
            Function0 retryAction = null;
            if (consumable != null) {
                retryAction = (Function0) consumable.content;
            }
            networkErrorDialog.retryAction = retryAction;
        } else if (childFragment instanceof GenericErrorDialog) {
            GenericErrorDialog genericErrorDialog = (GenericErrorDialog) childFragment;
            Object value = ((ActivationViewModel) this.viewModelDelegate.getValue()).viewState.genericErrorEvents.getValue();
            if (value == null) {
                value = null;
            }
            Consumable consumable = (Consumable) value;
            Function0 retryAction = null;
            if (consumable != null) {
                retryAction = (Function0) consumable.content;
            }
            genericErrorDialog.retryAction = retryAction;
        }
        super.onAttachFragment(childFragment);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(oneapp.nl.enrollment.activation.R.layout.fragment_activation, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.read;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/activation/ActivationFragment$Companion;", "", "", "basketId",
            "Loneapp/nl/enrollment/activation/ActivationFragment;", "newInstance",
            "(Ljava/lang/String;)Loneapp/nl/enrollment/activation/ActivationFragment;", "BASKET_ID",
            "Ljava/lang/String;", "CONTACT_URL", "FIND_BRANCH_URL", "GENERIC_ERROR_TAG", "INTRO_TAN_SMS_TAG",
            "LOADING_TAG", "NETWORK_ERROR_TAG", "NO_MEANS_TAG", "TAN_BLOCKED_AT_INITIATION_TAG",
            "TAN_BLOCKED_AT_VALIDATION_TAG", "TAN_SMS_CODE_TAG", "WRONG_NUMBER_TAG", "<init>", "()V", "Injector",
            "oneapp.nl.enrollment.activation"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0013\b\u0086\u0003\u0018\u00002\u00020\u0001:\u0001\u0016B\t\b\u0002\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0007\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\bR\u0016\u0010\t\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\t\u0010\bR\u0016\u0010\n\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\n\u0010\bR\u0016\u0010\u000b\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\bR\u0016\u0010\f\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\f\u0010\bR\u0016\u0010\r\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\r\u0010\bR\u0016\u0010\u000e\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\bR\u0016\u0010\u000f\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\bR\u0016\u0010\u0010\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\bR\u0016\u0010\u0011\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\bR\u0016\u0010\u0012\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\bR\u0016\u0010\u0013\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\b\u00a8\u0006\u0017"
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
        }

        public static ActivationFragment newInstance(String basketId) {
            Intrinsics.checkNotNullParameter(basketId, "basketId");
            ActivationFragment fragment = new ActivationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("basketId", basketId);
            Unit unit = Unit.INSTANCE;
            ((Fragment) fragment).setArguments(bundle);
            return fragment;
        }

        @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/activation/ActivationFragment$Companion$Injector;", "",
                "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication",
                "Lcom/brarerix/mobile/module/http/BackendCommunication;", "getBackendCommunication",
                "()Lcom/brarerix/mobile/module/http/BackendCommunication;", "Lcom/google/gson/Gson;", "gson",
                "Lcom/google/gson/Gson;", "getGson", "()Lcom/google/gson/Gson;",
                "Loneapp/nl/enrollment/activation/backend/service/TanService;", "tanService",
                "Loneapp/nl/enrollment/activation/backend/service/TanService;", "getTanService",
                "()Loneapp/nl/enrollment/activation/backend/service/TanService;",
                "Loneapp/nl/enrollment/activation/ActivationAnalytics;", "analytics",
                "Loneapp/nl/enrollment/activation/ActivationAnalytics;", "getAnalytics",
                "()Loneapp/nl/enrollment/activation/ActivationAnalytics;", "<init>",
                "(Lcom/brarerix/mobile/module/http/BackendCommunication;Loneapp/nl/enrollment/activation/ActivationAnalytics;)V",
                "oneapp.nl.enrollment.activation"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0002\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0016\u0010\u0017R\u0019\u0010\u0003\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u0019\u0010\b\u001a\u00020\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000bR\u0019\u0010\r\u001a\u00020\f8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010R\u0019\u0010\u0012\u001a\u00020\u00118\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0018"
        )
        public static final class Injector {
            final BackendCommunication backendCommunication;
            private final Gson gson;
            final TanService tanService;
            final ActivationAnalytics analytics;

            public Injector(BackendCommunication backendCommunication, ActivationAnalytics analytics) {
                Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.backendCommunication = backendCommunication;
                this.analytics = analytics;
                this.gson = new Gson();
                this.tanService = new TanService(this.backendCommunication, this.gson);
            }
        }
    }

    public static final void openBrowser(ActivationFragment fragment, String url) {
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public static final void navigateToFindBranch(ActivationFragment fragment) {
        fragment.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://www.bank.example/particulier/klantenservice/bankzaken-beginnen-of-beeindigen/geldautomaat-of-kantoor-zoeken/index.html")));
    }

    /**
     * Shows or hides the progress dialog.
     */
    public static final void toggleLoadingDialog(ActivationFragment fragment, boolean isLoading) {
        if (isLoading) {
            LoadingDialog2.Companion loadingDialog2 = LoadingDialog2.companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Function0 factory = LoadingDialog2.Companion.Factory.INSTANCE;
            Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(factory, "factory");
            ((LoadingDialog2) factory.invoke()).show(childFragmentManager, "FRAGMENT_TAG_PROGRESS_DIALOG");
        } else {
            LoadingDialog2.Companion loadingDialog2 = LoadingDialog2.companion;
            LoadingDialog2.Companion.dismiss(fragment.getChildFragmentManager());
        }
    }

    public static final void navigateToIntroTanSms(ActivationFragment fragment, String basketId, String phoneNumber) {
        IntroTanSmsDialog.Companion companion = IntroTanSmsDialog.companion;
        Intrinsics.checkNotNullParameter(basketId, "basketId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Fragment introTanSmsFragment = new IntroTanSmsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("basketId", basketId);
        bundle.putString("phoneNumber", phoneNumber);
        Unit unit = Unit.INSTANCE;
        introTanSmsFragment.setArguments(bundle);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        FragmentNavigator.navigateToFragment(childFragmentManager, introTanSmsFragment, "introTanSms", false);
    }

    public static final void navigateToTanSmsCode(ActivationFragment fragment, String basketId) {
        TanSmsCodeDialog.Companion companion = TanSmsCodeDialog.companion;
        Intrinsics.checkNotNullParameter(basketId, "basketId");
        Fragment tanSmsCodeFragment = new TanSmsCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("basketId", basketId);
        Unit unit = Unit.INSTANCE;
        tanSmsCodeFragment.setArguments(bundle);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        FragmentNavigator.navigateToFragment(childFragmentManager, tanSmsCodeFragment, "tanSmsCode", true);
    }

    public static final void navigateToWrongPhoneNumber(ActivationFragment fragment) {
        WrongNumberDialog.Companion companion = WrongNumberDialog.companion;
        WrongNumberDialog wrongNumberDialog = new WrongNumberDialog();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        FragmentNavigator.navigateToFragment(childFragmentManager, wrongNumberDialog, "wrongNumber", true);
    }

    public static final void navigateToLoading(ActivationFragment fragment) {
        LoadingDialog.Companion companion = LoadingDialog.companion;
        LoadingDialog loadingDialog = new LoadingDialog();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        FragmentNavigator.navigateToFragment(childFragmentManager, loadingDialog, "loading", false);
    }

    public static final void navigateToNoMeans(ActivationFragment fragment) {
        NoMeansDialog.Companion companion = NoMeansDialog.companion;
        NoMeansDialog noMeansDialog = new NoMeansDialog();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        FragmentNavigator.navigateToFragment(childFragmentManager, noMeansDialog, "noMeans", true);
    }

    public static final void navigateToTanBlockedAtInitiation(ActivationFragment fragment) {
        TanBlockedInitiationDialog.Companion companion = TanBlockedInitiationDialog.companion;
        TanBlockedInitiationDialog tanBlockedInitiationDialog = new TanBlockedInitiationDialog();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        FragmentNavigator.navigateToFragment(childFragmentManager, tanBlockedInitiationDialog, "tanBlockedAtInitiation", true);
    }

    public static final void navigateToTanBlockedAtValidation(ActivationFragment fragment) {
        TanBlockedValidationDialog.Companion companion = TanBlockedValidationDialog.companion;
        TanBlockedValidationDialog tanBlockedValidationDialog = new TanBlockedValidationDialog();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        FragmentNavigator.navigateToFragment(childFragmentManager, tanBlockedValidationDialog, "tanBlockedAtValidation", true);
    }

    public static final Companion.Injector requireInjector(ActivationFragment fragment) {
        Companion.Injector injector = fragment.injector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("injector");
        }
        return injector;
    }

    public static final ActivationViewModel requireViewModel(ActivationFragment fragment) {
        return (ActivationViewModel) fragment.viewModelDelegate.getValue();
    }
}
