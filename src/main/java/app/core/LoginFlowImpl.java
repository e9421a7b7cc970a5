package app.core;

/**
 * The SRP login against the backend: fetches the login variables for the session's protocol
 * version, lets the callbacks compute and send the client's proof, checks the backend's proof and
 * keeps the agreed session key in the login session.
 */
final class LoginFlowImpl implements LoginFlow {
    private final PreferenceStore preferenceStore;
    private final LoginService loginService;
    private final VersionedConfigProvider versionedConfigProvider;

    LoginFlowImpl(PreferenceStore preferenceStore, LoginService loginService, AuthenticationService authService,
            SubscriptionsService subscriptionsService, VersionedConfigProvider versionedConfigProvider,
            AcceptanceCallback acceptanceCallback, SecurityConfig securityConfig, ErrorReporting errorReporting) {
        this.preferenceStore = preferenceStore;
        this.loginService = loginService;
        this.versionedConfigProvider = versionedConfigProvider;
    }

    @Override
    public final LoginService getService() {
        return loginService;
    }

    @Override
    public final LoginLoaderResultData run(LoginSession loginSession, boolean backgroundProcess, Callbacks callbacks)
            throws CodedException, LoginException {
        callbacks.configureSession(versionedConfigProvider);
        if (preferenceStore.userPreference == null) {
            preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
        }
        UserPreference userPreference = preferenceStore.userPreference;
        ProtocolVersion version = versionedConfigProvider.getProvider().getVersion();

        // The login variables: the user's salt (the response's key header) and the server's value.
        StringPair variables = loginService.getProtocolParams(version);
        AuthResponse authResponse = callbacks.authenticate(
                new LoginRequest(variables.name, variables.value, userPreference.profileId));
        if (!callbacks.isServerEvidenceValid(authResponse)) {
            throw new LoginException("The server evidence does not match");
        }
        loginSession.setSessionKey(new String(callbacks.getClientSessionKey().chars));
        loginSession.loginTime = System.currentTimeMillis();
        LoginLoaderResultData result = new LoginLoaderResultData();
        result.response = authResponse;
        return result;
    }
}
