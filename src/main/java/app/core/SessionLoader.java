package app.core;

/**
 * Loads the consents listed before login into `results`, once the app has started
 * (SessionLoading.LoadJob runs load() in a coroutine).
 */
public final class SessionLoader {
    public final ObservableValue<Consent[]> results = new ObservableValue<>();
    private final PreLoginService preLoginService;
    private final PreferenceStore preferencesManager;
    private final ErrorReporting errorReporting;
    private final SessionStateHolder sessionManager;

    public SessionLoader(PreLoginService preLoginService, PreferenceStore preferencesManager, ErrorReporting errorReporting, SessionStateHolder sessionManager) {
        this.preLoginService = preLoginService;
        this.preferencesManager = preferencesManager;
        this.errorReporting = errorReporting;
        this.sessionManager = sessionManager;
    }

    /** Fetches the consents and posts them; a failure is reported and leaves results unset. */
    public void load() {
        try {
            results.postValue(preLoginService.getConsents());
        } catch (ApiException e) {
            errorReporting.logException(e);
        }
    }
}
