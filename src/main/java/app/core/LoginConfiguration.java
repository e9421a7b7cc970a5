package app.core;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * What the TPA login module is set up with (see LoginInitializer): the mobile-security client that
 * does the login, the analytics it reports to, the application context, and where login
 * exceptions go.
 */
public final class LoginConfiguration {
    public final MobileSecurityClient securityClient;
    public final Analytics analytics;
    public final Context applicationContext;
    public final ExceptionHandler exceptionHandler;

    public LoginConfiguration(MobileSecurityClient securityClient, Analytics analytics, Context applicationContext, ExceptionHandler exceptionHandler) {
        this.securityClient = securityClient;
        this.analytics = analytics;
        this.applicationContext = applicationContext;
        this.exceptionHandler = exceptionHandler;
    }

    /** Receives an exception the login raised in the given activity. */
    public interface ExceptionHandler {
        void handleException(FragmentActivity activity, Exception exception);
    }
}
