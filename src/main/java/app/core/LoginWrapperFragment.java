package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import kotlin.jvm.functions.Function0;

/**
 * The login screen's wrapper (orig. com.brarerix.mobile.module.loginnl.view.LoginWrapperFragment):
 * it holds the LoginFragment as its child in R.id.container and hands it what it logs in with,
 * as LoginFragmentFactory built it. The login's events go to the given live data.
 */
public final class LoginWrapperFragment extends AbstractLoginFragment<LoginFragment> {
    private final LoginPresenterDependencies presenterDependencies;
    private final SessionLoginHelper sessionLoginHelper;
    private final Analytics analytics;
    private final Function0<Integer> loginTextProvider;
    private final BiometricsInteractor biometricsInteractor;
    private final MutableLiveData<Consumable<LoginEvent>> loginEventData;
    private final LoginPinActions onLoginScreenButtonsClickListener;
    private final Function0<Boolean> isMobilePaymentsSupportedProvider;

    public LoginWrapperFragment(LoginPresenterDependencies presenterDependencies,
            SessionLoginHelper sessionLoginHelper, Analytics analytics,
            Function0<Integer> loginTextProvider, BiometricsInteractor biometricsInteractor,
            MutableLiveData<Consumable<LoginEvent>> loginEventData,
            LoginPinActions onLoginScreenButtonsClickListener,
            Function0<Boolean> isMobilePaymentsSupportedProvider) {
        this.presenterDependencies = presenterDependencies;
        this.sessionLoginHelper = sessionLoginHelper;
        this.analytics = analytics;
        this.loginTextProvider = loginTextProvider;
        this.biometricsInteractor = biometricsInteractor;
        this.loginEventData = loginEventData;
        this.onLoginScreenButtonsClickListener = onLoginScreenButtonsClickListener;
        this.isMobilePaymentsSupportedProvider = isMobilePaymentsSupportedProvider;
    }

    @Override
    public void clearViewCache() {
        // No views are cached.
    }

    /** The child is found by its class name (see MainLoginActivityExtKt.getLegacyLoginFragmentOrNull). */
    @Override
    public String getDecoratedFragmentTag() {
        return LoginFragment.class.getName();
    }

    @Override
    public LiveData<Consumable<LoginEvent>> getLoginEvent() {
        return loginEventData;
    }

    @Override
    public LoginFragment createLoginFragment() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_wrapper_fragment, container, false);
    }

    /** Hands the login fragment, new or restored, what it logs in with before it creates its view. */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof LoginFragment) {
            LoginFragment loginFragment = (LoginFragment) childFragment;
            // An entered PIN logs in through a new login processor for the app's current proxy
            // protocol configuration; the processor clears the PIN when it is done.
            loginFragment.loginExecutor = (pin, loginSession, backgroundProcess) -> LoginProcessor.create(
                    new LoginConfig(pin),
                    presenterDependencies.appSettings,
                    new SecureRequestHandler(presenterDependencies.backendCommunicationFacade),
                    new RequestTask(presenterDependencies.backendCommunicationFacade),
                    presenterDependencies.subscriptionsService,
                    presenterDependencies.backendCommunicationFacade,
                    ((INGApplication) presenterDependencies.application).proxyProtocolConfigurator,
                    null, null, presenterDependencies.errorReporting, null).process(loginSession, backgroundProcess);
            // Showing biometrics is asking the biometrics interactor for an authentication.
            loginFragment.sessionManager = biometricsInteractor::requestAuthentication;
            // A failed login goes to the host as a login event; a successful one lets the host
            // open what the login was for.
            loginFragment.loginErrorHandler = exception -> loginEventData.setValue(new Consumable<>(new LoginEvent.Failed(exception)));
            loginFragment.loginSuccessHandler = (loginResult, loginData) -> ((ActivityHost) requireActivity()).onLoginSucceeded();
            loginFragment.analytics = analytics;
            loginFragment.loginTextProvider = loginTextProvider;
            loginFragment.biometricsInteractor = biometricsInteractor;
            loginFragment.onLoginScreenButtonsClickListener = onLoginScreenButtonsClickListener;
            loginFragment.isMobilePaymentsSupported = isMobilePaymentsSupportedProvider;
        }
    }
}
