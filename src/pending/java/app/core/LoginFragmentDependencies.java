package app.core;

import androidx.lifecycle.MutableLiveData;

import com.brarerix.mobile.INGApplication;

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

    /** The handler of the host's current intent, read on every call. */
    public static final class AuthenticatorProvider implements Provider<IntentHandler> {
        private final LoginFragmentDependencies dependencies;

        public AuthenticatorProvider(LoginFragmentDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public IntentHandler get() {
            return IntentHandler.forIntent(dependencies.activity.getIntent());
        }
    }
}
