package app.core;

/**
 * Gives the login the shared session manager (orig. com.brarerix.mobile.module.loginnl.SessionLoginHelper):
 * LoginWrapperFragment hands it to the LoginFragment it holds.
 */
public final class SessionLoginHelper {
    public final SessionManager sessionManager;

    public SessionLoginHelper(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
