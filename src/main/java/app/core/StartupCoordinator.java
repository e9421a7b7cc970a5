package app.core;

import com.brarerix.mobile.INGApplication;

/**
 * The app's listener for mobile payments module events: holds the app state those events are
 * answered from (foreground state, user preferences, login, session).
 */
public final class StartupCoordinator implements ModuleEventListener {
    public final INGApplication application;
    public final AppForegroundState foregroundState;
    public final UserPreference userPreference;
    public final LoginStore loginStore;
    public final SessionStateHolder sessionManager;

    public StartupCoordinator(INGApplication application, AppForegroundState foregroundState, UserPreference userPreference, LoginStore loginStore, SessionStateHolder sessionManager) {
        this.application = application;
        this.foregroundState = foregroundState;
        this.userPreference = userPreference;
        this.loginStore = loginStore;
        this.sessionManager = sessionManager;
    }
}
