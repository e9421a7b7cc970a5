package app.core;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AlertDialog;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/loginnl/view/LoginFragment;", "Landroidx/fragment/app/Fragment;",
        "Lcom/brarerix/mobile/module/loginnl/common/BiometricsEventsListener;", "", "showSrpEnrollmentForMpinDialog", "()V",
        "Lkotlin/Function1;", "", "action", "setOnUseDefaultHeaderListener", "(Lkotlin/jvm/functions/Function1;)V",
        "Lcom/brarerix/mobile/module/loginnl/viewmodel/LoginViewModel;", "createViewModel",
        "()Lcom/brarerix/mobile/module/loginnl/viewmodel/LoginViewModel;",
        "Lcom/brarerix/mobile/module/loginnl/common/LoginExecutor;", "loginExecutor",
        "Lcom/brarerix/mobile/module/loginnl/common/LoginSuccessHandler;", "loginSuccessHandler",
        "Lcom/brarerix/mobile/module/loginnl/common/LoginErrorHandler;", "loginErrorHandler",
        "Lcom/brarerix/mobile/module/loginnl/common/SessionManager;", "sessionManager",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lkotlin/Function0;", "",
        "Lcom/brarerix/mobile/module/loginnl/common/LoginTextResId;", "loginTextProvider",
        "Lcom/brarerix/mobile/module/loginnl/common/BiometricsInteractor;", "biometricsInteractor",
        "Lcom/brarerix/mobile/module/loginnl/common/PinPadInteractor;", "pinPadInteractor",
        "Lcom/brarerix/mobile/module/loginnl/common/OnLoginScreenButtonsClickListener;", "onLoginScreenButtonsClickListener",
        "isMobilePaymentsSupported", "configure",
        "(Lcom/brarerix/mobile/module/loginnl/common/LoginExecutor;Lcom/brarerix/mobile/module/loginnl/common/LoginSuccessHandler;Lcom/brarerix/mobile/module/loginnl/common/LoginErrorHandler;Lcom/brarerix/mobile/module/loginnl/common/SessionManager;Lcom/brarerix/mobile/module/analytics/Analytics;Lkotlin/jvm/functions/Function0;Lcom/brarerix/mobile/module/loginnl/common/BiometricsInteractor;Lcom/brarerix/mobile/module/loginnl/common/PinPadInteractor;Lcom/brarerix/mobile/module/loginnl/common/OnLoginScreenButtonsClickListener;Lkotlin/jvm/functions/Function0;)V",
        "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;",
        "savedInstanceState", "Landroid/view/View;", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view",
        "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "onResume", "onStop", "onPause",
        "onFingerprintLoginBlocked", "onFingerprintLoginAvailable", "onFingerprintUnavailable",
        "onBiometricsForceDisabled", "onBiometricsDisabledByGlobalSrpEnrollment", "onBiometricsAuthenticationStarted",
        "onBiometricsAuthenticationFinished", "onBiometricsAuthenticationCancelled", "", "header", "body",
        "onLoginError", "(Ljava/lang/String;Ljava/lang/String;)V", "Lkotlin/jvm/functions/Function0;",
        "kotlin.jvm.PlatformType", "ingIdentiferLayout$delegate", "Lkotlin/Lazy;", "getIngIdentiferLayout",
        "()Landroid/view/View;", "ingIdentiferLayout", "Lcom/brarerix/mobile/module/loginnl/common/LoginSuccessHandler;",
        "Lcom/brarerix/mobile/module/loginnl/databinding/LoginnlFragmentBinding;", "binding",
        "Lcom/brarerix/mobile/module/loginnl/databinding/LoginnlFragmentBinding;", "viewModel$delegate", "getViewModel",
        "viewModel", "Lcom/brarerix/mobile/module/analytics/Analytics;",
        "Lcom/brarerix/mobile/module/loginnl/common/LoginExecutor;",
        "Lcom/brarerix/mobile/module/loginnl/common/LoginErrorHandler;",
        "Lcom/brarerix/mobile/module/loginnl/common/SessionManager;",
        "Lcom/brarerix/mobile/module/loginnl/common/BiometricsInteractor;",
        "Lcom/brarerix/mobile/module/loginnl/common/PinPadInteractor;",
        "Lcom/brarerix/mobile/module/loginnl/common/OnLoginScreenButtonsClickListener;", "getBiometricsDialogTitle", "()I",
        "biometricsDialogTitle", "<init>", "ING-Login_release"}, d1 = "\0\u0092\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0010\u000e\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0011\u0018\u00002\u00020\u00012\u00020\u0002B\u0007\u00a2\u0006\u0004\bY\u0010\u0005J\u000f\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J#\u0010\t\u001a\u00020\u00032\u0012\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00030\u0006H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\f\u001a\u00020\u000bH\u0002\u00a2\u0006\u0004\b\f\u0010\rJq\u0010#\u001a\u00020\u00032\u0006\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0017\u001a\u00020\u00162\u0014\u0010\u001b\u001a\u0010\u0012\f\u0012\n\u0018\u00010\u0019j\u0004\u0018\u0001`\u001a0\u00182\u0006\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u001f\u001a\u00020\u001e2\u0006\u0010!\u001a\u00020 2\f\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00070\u0018\u00a2\u0006\u0004\b#\u0010$J+\u0010,\u001a\u00020+2\u0006\u0010&\u001a\u00020%2\b\u0010(\u001a\u0004\u0018\u00010'2\b\u0010*\u001a\u0004\u0018\u00010)H\u0016\u00a2\u0006\u0004\b,\u0010-J!\u0010/\u001a\u00020\u00032\u0006\u0010.\u001a\u00020+2\b\u0010*\u001a\u0004\u0018\u00010)H\u0016\u00a2\u0006\u0004\b/\u00100J\u000f\u00101\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b1\u0010\u0005J\u000f\u00102\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b2\u0010\u0005J\u000f\u00103\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b3\u0010\u0005J\u000f\u00104\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b4\u0010\u0005J\u000f\u00105\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b5\u0010\u0005J\u000f\u00106\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b6\u0010\u0005J\u000f\u00107\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b7\u0010\u0005J\u000f\u00108\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b8\u0010\u0005J\u000f\u00109\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b9\u0010\u0005J\u000f\u0010:\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b:\u0010\u0005J\u000f\u0010;\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b;\u0010\u0005J\u001d\u0010?\u001a\u00020\u00032\u0006\u0010=\u001a\u00020<2\u0006\u0010>\u001a\u00020<\u00a2\u0006\u0004\b?\u0010@R\u001c\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00070\u00188\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\"\u0010AR%\u0010G\u001a\n B*\u0004\u0018\u00010+0+8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bC\u0010D\u001a\u0004\bE\u0010FR$\u0010\u001b\u001a\u0010\u0012\f\u0012\n\u0018\u00010\u0019j\u0004\u0018\u0001`\u001a0\u00188\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u001b\u0010AR\u0016\u0010\u0011\u001a\u00020\u00108\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0011\u0010HR\u0016\u0010J\u001a\u00020I8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\bJ\u0010KR\u001d\u0010N\u001a\u00020\u000b8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bL\u0010D\u001a\u0004\bM\u0010\rR\u0016\u0010\u0017\u001a\u00020\u00168\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0017\u0010OR\u0016\u0010\u000f\u001a\u00020\u000e8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u000f\u0010PR\u0016\u0010\u0013\u001a\u00020\u00128\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0013\u0010QR\u0016\u0010\u0015\u001a\u00020\u00148\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0015\u0010RR\u0016\u0010\u001d\u001a\u00020\u001c8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u001d\u0010SR\u0016\u0010\u001f\u001a\u00020\u001e8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u001f\u0010TR\u0016\u0010!\u001a\u00020 8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b!\u0010UR\u0016\u0010X\u001a\u00020\u00198C@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\bV\u0010W\u00a8\u0006Z")
public final class LoginFragment extends Fragment implements BiometricsEventsListener {
    public Function0<Boolean> isMobilePaymentsSupported;
    public LoginErrorHandler loginErrorHandler;
    public Analytics analytics;
    public BiometricsInteractor biometricsInteractor;
    public LoginStep loginExecutor;
    public LoginPinActions onLoginScreenButtonsClickListener;
    public LoginSessionManager sessionManager;
    public LoginSuccessHandler loginSuccessHandler;
    public PinPadInteractor pinPadInteractor;
    public Function0<Integer> loginTextProvider;
    /** Logins that went through the TPA mobile-security SDK, with its user (the TPA login wrapper observes them). */
    public final MutableLiveData<Consumable<User>> successEvents = new MutableLiveData<>();
    private final Lazy identifierLayout$delegate;
    private LoginPinPadBinding binding;
    private HashMap viewCache;
    public final Lazy viewModel$delegate;

    public LoginFragment() {
        @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/loginnl/viewmodel/LoginViewModel;", "invoke",
                "()Lcom/brarerix/mobile/module/loginnl/viewmodel/LoginViewModel;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LoginFragment.createViewModel(LoginFragment.this);
            }
        }
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer();
        Intrinsics.checkNotNullParameter(viewModelInitializer, "initializer");
        viewModel$delegate = LazyKt.lazy(viewModelInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Landroid/view/View;", "kotlin.jvm.PlatformType", "invoke", "()Landroid/view/View;",
                "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
        final class IdentifierLayoutInitializer extends Lambda implements Function0 {
            IdentifierLayoutInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LayoutInflater.from(((Fragment) LoginFragment.this).getContext())
                        .inflate(com.brarerix.mobile.module.loginnl.R.layout.identifier_layout, LoginFragment.getBinding(LoginFragment.this).pinPadView, false);
            }
        }
        IdentifierLayoutInitializer layoutInitializer = new IdentifierLayoutInitializer();
        Intrinsics.checkNotNullParameter(layoutInitializer, "initializer");
        identifierLayout$delegate = LazyKt.lazy(layoutInitializer);
    }

    public static final View getIdentifierLayout(LoginFragment loginFragment) {
        return (View) loginFragment.identifierLayout$delegate.getValue();
    }

    public static final BiometricsInteractor getBiometricsInteractor(LoginFragment loginFragment) {
        BiometricsInteractor biometricsInteractor = loginFragment.biometricsInteractor;
        if (biometricsInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biometricsInteractor");
        }
        return biometricsInteractor;
    }

    public static final LoginPinPadBinding getBinding(LoginFragment loginFragment) {
        LoginPinPadBinding loginnlFragmentBinding = loginFragment.binding;
        if (loginnlFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return loginnlFragmentBinding;
    }

    public static final LoginViewModel createViewModel(LoginFragment loginFragment) {
        FragmentActivity activity = ((Fragment) loginFragment).requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        LoginDefaults loginDefaults = LoginDefaults.INSTANCE;
        LoginStep loginExecutor = loginFragment.loginExecutor;
        if (loginExecutor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginExecutor");
        }
        LoginUseCase loginUseCase = new LoginUseCase(loginExecutor, kotlinx.coroutines.Dispatchers.getDefault());
        Analytics analytics = loginFragment.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        LoginAnalyticsTracker analyticsTracker = new LoginAnalyticsTracker(analytics);
        Resources resources = ((Fragment) loginFragment).getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        ViewModel viewModel = new ViewModelProvider(loginFragment, new LoginViewModelFactory(activity, loginDefaults, loginUseCase, analyticsTracker, resources)).get(LoginViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(\n     \u2026ginViewModel::class.java)");
        return (LoginViewModel) viewModel;
    }

    public static final int getBiometricsDialogTitle(LoginFragment loginFragment) {
        Function0<Integer> provider = loginFragment.loginTextProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginTextProvider");
        }
        Number number = provider.invoke();
        if (number != null) {
            int defaultTextResId = com.brarerix.mobile.module.loginnl.R.string.login_text_default;
            if (number.intValue() != defaultTextResId) {
                return number.intValue();
            }
        }
        return com.brarerix.mobile.module.loginnl.R.string.biometrics_dialog_title;
    }

    public static final LoginSessionManager getSessionManager(LoginFragment loginFragment) {
        LoginSessionManager sessionManager = loginFragment.sessionManager;
        if (sessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        }
        return sessionManager;
    }

    public static final LoginSuccessHandler getLoginSuccessHandler(LoginFragment loginFragment) {
        LoginSuccessHandler loginSuccessHandler = loginFragment.loginSuccessHandler;
        if (loginSuccessHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginSuccessHandler");
        }
        return loginSuccessHandler;
    }

    public static final LoginViewModel getViewModel(LoginFragment loginFragment) {
        return (LoginViewModel) loginFragment.viewModel$delegate.getValue();
    }

    public static final LoginErrorHandler getLoginErrorHandler(LoginFragment loginFragment) {
        LoginErrorHandler loginErrorHandler = loginFragment.loginErrorHandler;
        if (loginErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginErrorHandler");
        }
        return loginErrorHandler;
    }

    public static final PinPadInteractor getPinPadInteractor(LoginFragment loginFragment) {
        PinPadInteractor pinPadInteractor = loginFragment.pinPadInteractor;
        if (pinPadInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinPadInteractor");
        }
        return pinPadInteractor;
    }

    public static final void showSrpEnrollmentForMpinDialog(LoginFragment loginFragment) {
        ((Dialog) new AlertDialog.Builder(((Fragment) loginFragment).requireContext()).setTitle(com.brarerix.mobile.module.loginnl.R.string.srp_enrollment_dialog_title)
                .setMessage(com.brarerix.mobile.module.loginnl.R.string.srp_enrollment_dialog_message).setPositiveButton(com.brarerix.mobile.module.loginnl.R.string.srp_enrollment_dialog_confirm, new SrpEnrollmentConfirmListener(loginFragment))
                .setOnDismissListener(new SrpEnrollmentDismissListener(loginFragment)).create()).show();
    }

    @Override
    public final void onFingerprintUnavailable() {
        LoginViewModel viewModel = (LoginViewModel) viewModel$delegate.getValue();
        viewModel.showFingerprint.setValue(false);
        viewModel.fingerprintActivated.setValue(false);
        viewModel.showError(com.brarerix.mobile.module.loginnl.R.string.fingerprint_unavailable_title, com.brarerix.mobile.module.loginnl.R.string.fingerprint_unavailable_message);
    }

    @Override
    public final void onBiometricsAuthenticationFinished() {
        ((LoginViewModel) viewModel$delegate.getValue()).cancelLogin();
    }

    @Override
    public final void onBiometricsAuthenticationCancelled() {
        LoginViewModel viewModel = (LoginViewModel) viewModel$delegate.getValue();
        AsciiBuffer asciiBuffer = viewModel.pinData;
        // Overwrite the entered PIN digits with '.' and reset the buffer
        Arrays.fill(asciiBuffer.bytes, (byte) 46);
        asciiBuffer.length = 0;
        viewModel.setIdleState(viewModel.messageBodyId.getValue());
    }

    @Override
    public final void onFingerprintLoginAvailable() {
        ((LoginViewModel) viewModel$delegate.getValue()).cancelLogin();
    }

    public final View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public final void onBiometricsAuthenticationStarted() {
        LoginViewModel viewModel = (LoginViewModel) viewModel$delegate.getValue();
        viewModel.isGlobalSrpEnrollment = true;
        viewModel.showFingerprint.setValue(true);
        viewModel.fingerprintActivated.setValue(false);
    }

    @Override
    public final void onFingerprintLoginBlocked() {
        LoginViewModel viewModel = (LoginViewModel) viewModel$delegate.getValue();
        viewModel.showFingerprint.setValue(true);
        viewModel.fingerprintActivated.setValue(true);
    }

    @Override
    public final void onBiometricsForceDisabled() {
        LoginViewModel viewModel = (LoginViewModel) viewModel$delegate.getValue();
        viewModel.showFingerprint.setValue(false);
        viewModel.fingerprintActivated.setValue(false);
    }

    @Override
    public final void onBiometricsDisabledByGlobalSrpEnrollment() {
        LoginViewModel viewModel = (LoginViewModel) viewModel$delegate.getValue();
        viewModel.showFingerprint.setValue(false);
        viewModel.fingerprintActivated.setValue(false);
        viewModel.showError(com.brarerix.mobile.module.loginnl.R.string.biometrics_disabled_title, com.brarerix.mobile.module.loginnl.R.string.biometrics_disabled_message);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        LoginPinPadBinding inflate = LoginPinPadBinding.inflate(getLayoutInflater());
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        inflate.setViewModel((LoginViewModel) viewModel$delegate.getValue());
        LoginPinActions clickListener = this.onLoginScreenButtonsClickListener;
        if (clickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onLoginScreenButtonsClickListener");
        }
        inflate.setClickHandler(clickListener);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LoginnlFragmentBinding.i\u2026nsClickListener\n        }");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = inflate.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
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
    public final void onPause() {
        super.onPause();
        LoginViewModel viewModel = (LoginViewModel) this.viewModel$delegate.getValue();
        Job job = viewModel.loginJob;
        if (job != null && job.isActive()) {
            job.cancel((CancellationException) null);
            Object obj = viewModel.messageBodyId.getValue();
            if (obj == null) {
                obj = null;
            }
            viewModel.setIdleState((Integer) obj);
            MutableLiveData trigger = viewModel.loginCancelledEvent;
            Intrinsics.checkParameterIsNotNull(trigger, "$this$trigger");
            trigger.setValue(new Consumable(Unit.INSTANCE));
        }
        AsciiBuffer asciiBuffer = viewModel.pinData;
        boolean z = false;
        // A partially entered PIN puts the screen back into the idle state
        if ((!LoginViewModel.isPinEmpty(asciiBuffer)) && asciiBuffer.length != asciiBuffer.capacity) {
            z = true;
        }
        if (z) {
            Object obj2 = viewModel.messageBodyId.getValue();
            if (obj2 == null) {
                obj2 = null;
            }
            viewModel.setIdleState((Integer) obj2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MutableLiveData mutableLiveData = ((LoginViewModel) this.viewModel$delegate.getValue()).resumeEvent;
        Intrinsics.checkParameterIsNotNull(mutableLiveData, "$this$trigger");
        mutableLiveData.setValue(new Consumable(Unit.INSTANCE));
    }

    @Override
    public final void onStop() {
        super.onStop();
        LoginViewModel viewModel = (LoginViewModel) this.viewModel$delegate.getValue();
        AsciiBuffer asciiBuffer = viewModel.pinData;
        boolean z = false;
        // A partially entered PIN puts the screen back into the idle state
        if ((!LoginViewModel.isPinEmpty(asciiBuffer)) && asciiBuffer.length != asciiBuffer.capacity) {
            z = true;
        }
        if (z) {
            Object obj = viewModel.messageBodyId.getValue();
            if (obj == null) {
                obj = null;
            }
            viewModel.setIdleState((Integer) obj);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        LoginViewModel viewModel = (LoginViewModel) this.viewModel$delegate.getValue();
        Function0<Integer> function0 = this.loginTextProvider;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginTextProvider");
        }
        Integer loginTextResId = function0.invoke();
        boolean z = bundle != null;
        MutableLiveData mutableLiveData = viewModel.viewCreatedEvent;
        Intrinsics.checkParameterIsNotNull(mutableLiveData, "$this$trigger");
        mutableLiveData.setValue(new Consumable(Unit.INSTANCE));
        MutableLiveData mutableLiveData2 = viewModel.viewReadyEvent;
        Intrinsics.checkParameterIsNotNull(mutableLiveData2, "$this$trigger");
        mutableLiveData2.setValue(new Consumable(Unit.INSTANCE));
        if (!z) {
            viewModel.setIdleState(loginTextResId);
        }
        ((LoginViewModel) this.viewModel$delegate.getValue()).checkAuthenticationMethodsEvent.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new AuthenticationCheckCallback(this)));
        @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/loginnl/viewmodel/LoginSuccessHolder;", "it", "", "invoke",
                "(Lcom/brarerix/mobile/module/loginnl/viewmodel/LoginSuccessHolder;)V", "<anonymous>"}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
        final class LoginSuccessCallback extends Lambda implements Function1 {
            LoginSuccessCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                LoginSuccessHolder loginSuccessHolder = (LoginSuccessHolder) obj;
                Intrinsics.checkParameterIsNotNull(loginSuccessHolder, "it");
                LoginFragment.getLoginSuccessHandler(LoginFragment.this).onLoginSuccess(loginSuccessHolder.loginResult, loginSuccessHolder.loginData);
                if (loginSuccessHolder.loginResult instanceof User) {
                    successEvents.postValue(new Consumable<>((User) loginSuccessHolder.loginResult));
                }
                return Unit.INSTANCE;
            }
        }
        ((LoginViewModel) this.viewModel$delegate.getValue()).loginSuccessEvent.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new LoginSuccessCallback()));
        @Metadata(mv = {1, 4, 0}, d2 = {"Ljava/lang/Exception;", "Lkotlin/Exception;", "it", "", "invoke",
                "(Ljava/lang/Exception;)V", "<anonymous>"}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0006\u001a\u00020\u00032\n\u0010\u0002\u001a\u00060\0j\u0002`\u0001H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005")
        final class LoginErrorCallback extends Lambda implements Function1 {
            LoginErrorCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Exception exc = (Exception) obj;
                Intrinsics.checkParameterIsNotNull(exc, "it");
                LoginFragment.getLoginErrorHandler(LoginFragment.this).handleLoginError(exc);
                return Unit.INSTANCE;
            }
        }
        ((LoginViewModel) this.viewModel$delegate.getValue()).loginErrorEvent.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new LoginErrorCallback()));
        @Metadata(mv = {1, 4, 0}, d2 = {"", "Lcom/brarerix/mobile/module/loginnl/common/BiometricsDialogTitle;", "it", "", "invoke",
                "(I)V", "<anonymous>"}, d1 = "\0\u0012\n\u0002\u0010\b\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0006\u001a\u00020\u00032\n\u0010\u0002\u001a\u00060\0j\u0002`\u0001H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005")
        final class InitBiometricsCallback extends Lambda implements Function1 {
            InitBiometricsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                int intValue = ((Number) obj).intValue();
                LoginFragment.getBiometricsInteractor(LoginFragment.this).observeStateChanges(intValue);
                return Unit.INSTANCE;
            }
        }
        ((LoginViewModel) this.viewModel$delegate.getValue()).initBiometricsEvent.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new InitBiometricsCallback()));
        @Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
        final class UpdateLoginOptionsCallback extends Lambda implements Function1 {
            UpdateLoginOptionsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkParameterIsNotNull((Unit) obj, "it");
                LoginFragment.getBiometricsInteractor(LoginFragment.this).refreshState();
                return Unit.INSTANCE;
            }
        }
        ((LoginViewModel) this.viewModel$delegate.getValue()).updateLoginOptionsEvent.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new UpdateLoginOptionsCallback()));
        @Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
        final class ShowMessageCallback extends Lambda implements Function1 {
            ShowMessageCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkParameterIsNotNull((Unit) obj, "it");
                BiometricsInteractor biometricsInteractor = LoginFragment.getBiometricsInteractor(LoginFragment.this);
                LoginFragment.getBiometricsDialogTitle(LoginFragment.this);
                biometricsInteractor.onFingerprintError(LoginFragment.getBiometricsDialogTitle(LoginFragment.this));
                return Unit.INSTANCE;
            }
        }
        ((LoginViewModel) this.viewModel$delegate.getValue()).showMessageEvent.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new ShowMessageCallback()));
        @Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
        final class ShowBiometricsCallback extends Lambda implements Function1 {
            ShowBiometricsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkParameterIsNotNull((Unit) obj, "it");
                LoginFragment.getSessionManager(LoginFragment.this).showBiometrics();
                return Unit.INSTANCE;
            }
        }
        ((LoginViewModel) this.viewModel$delegate.getValue()).showBiometricsEvent.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new ShowBiometricsCallback()));
        @Metadata(mv = {1, 4, 0}, d2 = {"", "it", "", "invoke", "(Z)V", "<anonymous>"}, d1 = "\0\u000e\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
        final class AnimatePinMaskCallback extends Lambda implements Function1 {
            AnimatePinMaskCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LoginFragment.getPinPadInteractor(LoginFragment.this).animatePinMask(booleanValue);
                return Unit.INSTANCE;
            }
        }
        ((LoginViewModel) this.viewModel$delegate.getValue()).animatePinMaskOnLoginErrorEvent.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new AnimatePinMaskCallback()));
        @Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
        final class StartBiometricsScanningCallback extends Lambda implements Function1 {
            StartBiometricsScanningCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkParameterIsNotNull((Unit) obj, "it");
                LoginFragment.getBiometricsInteractor(LoginFragment.this).requestAuthentication();
                return Unit.INSTANCE;
            }
        }
        ((LoginViewModel) this.viewModel$delegate.getValue()).startBiometricsScanningEvent.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new StartBiometricsScanningCallback()));
        ((LoginViewModel) this.viewModel$delegate.getValue()).shouldShowSrpEnrollmentDialogLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    LoginFragment.showSrpEnrollmentForMpinDialog(LoginFragment.this);
                }
            }
        });
        @Metadata(mv = {1, 4, 0}, d2 = {"", "defaultHeaderShouldBeVisible", "", "invoke", "(Z)V", "<anonymous>"}, d1 = "\0\u000e\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
        final class DefaultHeaderCallback extends Lambda implements Function1 {
            DefaultHeaderCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PinEntryView pinEntryView = LoginFragment.getBinding(LoginFragment.this).pinPadView;
                View view = null;
                if (!booleanValue) {
                    view = LoginFragment.getIdentifierLayout(LoginFragment.this);
                }
                pinEntryView.setCustomHeaderView(view);
                return Unit.INSTANCE;
            }
        }
        DefaultHeaderCallback defaultHeaderCallback = new DefaultHeaderCallback();
        ((LoginViewModel) this.viewModel$delegate.getValue()).useDefaultHeader.observe(getViewLifecycleOwner(), new FunctionObserver(defaultHeaderCallback));
        LoginViewModel viewModel2 = (LoginViewModel) this.viewModel$delegate.getValue();
        Function0<Boolean> function02 = this.isMobilePaymentsSupported;
        if (function02 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("isMobilePaymentsSupported");
        }
        viewModel2.mobilePaymentsSupported.setValue(function02.invoke().booleanValue());
    }
}
