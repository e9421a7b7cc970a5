package app.core;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/**
 * What the login presenter works with (orig. com.brarerix.mobile.module.loginnl.LoginPresenterDependencies):
 * the application's settings, subscriptions, backend and error reporting, the user session and
 * the login session (both read when needed), and the login type of the intent that opened the
 * login screen. LoginFragmentFactory builds it for the LoginWrapperFragment.
 */
public final class LoginPresenterDependencies {
    public final Application application;
    public final PreferenceStore appSettings;
    public final SubscriptionsService subscriptionsService;
    public final HttpClientFactory backendCommunicationFacade;
    public final Function0<OchapiClient> userSessionProvider;
    public final ErrorReporting errorReporting;
    public final Function0<LoginSession> loginSessionProvider;
    public final String loginType;

    public LoginPresenterDependencies(Application application, PreferenceStore appSettings,
            SubscriptionsService subscriptionsService, HttpClientFactory backendCommunicationFacade,
            Function0<OchapiClient> userSessionProvider, ErrorReporting errorReporting,
            Function0<LoginSession> loginSessionProvider, String loginType) {
        this.application = application;
        this.appSettings = appSettings;
        this.subscriptionsService = subscriptionsService;
        this.backendCommunicationFacade = backendCommunicationFacade;
        this.userSessionProvider = userSessionProvider;
        this.errorReporting = errorReporting;
        this.loginSessionProvider = loginSessionProvider;
        this.loginType = loginType;
    }
}
