package app.core;

/**
 * The current session's credentials handed to a BackendCommunication on each request: the session
 * token and the session's secret key bytes; both null when no session is open.
 */
public final class SessionCredentials {

    public final String sessionToken;
    public final byte[] sessionKey;

    public SessionCredentials(String sessionToken, byte[] sessionKey) {
        this.sessionToken = sessionToken;
        this.sessionKey = sessionKey;
    }
}
