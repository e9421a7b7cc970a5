package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import javax.inject.Provider;

/**
 * What the login screen's fragments need from the application and the host activity
 * (orig. com.brarerix.mobile.module.loginnl.LoginFragmentDependencies), and the live data the
 * login events go to. Its nested providers read from the host when asked.
 */
public final class LoginFragmentDependencies {
    public final INGApplication application;
    public final ActivityHost activity;
    public final MutableLiveData<Consumable<LoginEvent>> loginEventData;

    public LoginFragmentDependencies(INGApplication application, ActivityHost activity,
            MutableLiveData<Consumable<LoginEvent>> loginEventData) {
        this.application = application;
        this.activity = activity;
        this.loginEventData = loginEventData;
    }

    /** The host's login session, read on every call. */
    public static final class PreferencesProvider implements Provider<LoginSession> {
        private final LoginFragmentDependencies dependencies;

        public PreferencesProvider(LoginFragmentDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LoginSession get() {
            return dependencies.activity.getLoginSession();
        }
    }

    /**
     * The login screen as the biometrics interactor sees it: each state change goes to the
     * legacy LoginFragment in the host's container, when one is shown.
     */
    public static final class AuthenticatorProvider implements app.core.BiometricsView {
        private final LoginFragmentDependencies dependencies;

        public AuthenticatorProvider(LoginFragmentDependencies dependencies) {
            this.dependencies = dependencies;
        }

        private BiometricsEventsListener listener() {
            Fragment container = dependencies.activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (!(container instanceof AbstractLoginFragment) || !container.isAdded()) {
                return null;
            }
            Fragment legacy = container.getChildFragmentManager().findFragmentByTag(LoginFragment.class.getName());
            return legacy instanceof BiometricsEventsListener ? (BiometricsEventsListener) legacy : null;
        }

        @Override
        public void showLoginForm() {
            BiometricsEventsListener listener = listener();
            if (listener != null) {
                listener.onFingerprintUnavailable();
            }
        }

        @Override
        public void showBiometricsButton() {
            BiometricsEventsListener listener = listener();
            if (listener != null) {
                listener.onFingerprintLoginAvailable();
            }
        }

        @Override
        public void hideBiometricsButton() {
            BiometricsEventsListener listener = listener();
            if (listener != null) {
                listener.onFingerprintLoginBlocked();
            }
        }

        @Override
        public void hideBiometricsView() {
            BiometricsEventsListener listener = listener();
            if (listener != null) {
                listener.onBiometricsForceDisabled();
            }
        }

        @Override
        public void onLoginSuccess() {
            BiometricsEventsListener listener = listener();
            if (listener != null) {
                listener.onBiometricsAuthenticationFinished();
            }
        }

        @Override
        public void showPasswordLogin() {
            BiometricsEventsListener listener = listener();
            if (listener != null) {
                listener.onBiometricsAuthenticationCancelled();
            }
        }

        @Override
        public void stopBiometrics() {
            BiometricsEventsListener listener = listener();
            if (listener != null) {
                listener.onBiometricsAuthenticationCancelled();
            }
        }

        /** The login runs: the entered PIN is cleared and the screen shows it is loading. */
        @Override
        public void onLoginRequested() {
            BiometricsEventsListener listener = listener();
            if (listener != null) {
                listener.onBiometricsAuthenticationCancelled();
                LoginFragment.getViewModel((LoginFragment) listener).setLoadingState();
            }
        }

        /** The fingerprint option is shown again, not yet activated. */
        @Override
        public void onLoginResumed() {
            BiometricsEventsListener listener = listener();
            if (listener != null) {
                listener.onBiometricsAuthenticationStarted();
            }
        }
    }

    /** The handler of the host's current intent, read on every call. */
    public static final class StringResolver implements Provider<IntentHandler> {
        private final LoginFragmentDependencies dependencies;

        public StringResolver(LoginFragmentDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public IntentHandler get() {
            return IntentHandler.forIntent(dependencies.activity.getIntent());
        }
    }

    /** Whether this device can log in with biometrics (enrolled and usable), read on every call. */
    public static final class BiometricsView implements Provider<Boolean> {
        private final LoginFragmentDependencies dependencies;

        public BiometricsView(LoginFragmentDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Boolean get() {
            return BiometricSupport.INSTANCE.isSupported(dependencies.application);
        }
    }

    /** Whether the user turned biometric login on (the stored fingerprint preference). */
    public static final class AuthTypeProvider implements Provider<Boolean> {
        private final LoginFragmentDependencies dependencies;

        public AuthTypeProvider(LoginFragmentDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Boolean get() {
            PreferenceStore store = dependencies.application.userPreferencesManager;
            if (store.userPreference == null) {
                store.userPreference = PreferenceStore.loadSettings(store.getPreferences());
            }
            FingerprintPreference preference = store.userPreference.fingerprintPreference;
            return preference != null && preference != FingerprintPreference.OFF;
        }
    }
}
