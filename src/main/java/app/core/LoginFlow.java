package app.core;

/**
 * One SRP login run against the backend (the flow the login processors and LoginExecutor run):
 * it fetches the login variables, lets the callbacks answer them and checks the backend's answer.
 */
public interface LoginFlow {
    LoginService getService();

    LoginLoaderResultData run(LoginSession loginSession, boolean backgroundProcess, Callbacks callbacks)
            throws CodedException, LoginException;

    /** What differs between the PIN login and the proxy login. */
    interface Callbacks {
        HexEncoded getClientSessionKey();

        boolean isServerEvidenceValid(AuthResponse authResponse);

        void configureSession(VersionedConfigProvider versionedConfigProvider);

        boolean requiresClientEvidence();

        AuthResponse authenticate(LoginRequest loginRequest) throws ServiceException;
    }
}
