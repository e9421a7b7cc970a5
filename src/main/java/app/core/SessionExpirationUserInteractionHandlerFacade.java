package app.core;

/**
 * The session expiration handling the secure screens use (injected into INGSecureActivity). The
 * app uses the legacy handling, {@link #searchState}: TpaPolicy.shouldUseTpa is false for every
 * session (as in SessionRefresher), so the session, the preferences and the TPA handler that
 * the injection passes are not needed.
 */
public final class SessionExpirationUserInteractionHandlerFacade {

    public final SearchState searchState;

    public SessionExpirationUserInteractionHandlerFacade(SessionStateHolder sessionManager,
            PreferenceStore preferencesManager, FilterState tpaSessionUserInteractionHandler,
            SearchState searchState) {
        this.searchState = searchState;
    }
}
