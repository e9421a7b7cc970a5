package app.core;

/**
 * What the mobile payments start-up (StartupCoordinator) needs for login: the pre-login backend
 * calls and the user's preferences.
 */
public final class LoginStore {
    public final PreLoginService preLoginService;
    public final PreferenceStore preferencesManager;

    public LoginStore(PreLoginService preLoginService, PreferenceStore preferencesManager) {
        this.preLoginService = preLoginService;
        this.preferencesManager = preferencesManager;
    }
}
