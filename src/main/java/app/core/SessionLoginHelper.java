package app.core;

/**
 * Gives the login the application's session holder (orig. com.brarerix.mobile.module.loginnl.SessionLoginHelper),
 * the SessionStateHolder whose login session the PIN login fills in.
 */
public final class SessionLoginHelper {
    public final SessionStateHolder sessionManager;

    public SessionLoginHelper(SessionStateHolder sessionManager) {
        this.sessionManager = sessionManager;
    }
}
