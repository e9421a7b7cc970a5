package app.core;

/**
 * Single sign-on entry of the app (built by SsoModule.provideSso for the SSO subcomponent); keeps
 * the app's error reporting for the SSO screens.
 */
public final class Sso {
    public final ErrorReporting errorReporting;

    public Sso(ErrorReporting errorReporting) {
        this.errorReporting = errorReporting;
    }
}
