package app.core;

/**
 * The outcome of a login run (orig. com.brarerix.mobile.login.LoginLoaderResultData): the error the
 * login ended with, null when it succeeded; the backend's answer to a successful login; and the
 * protocol version the backend asks the app to move to, null when none.
 */
public final class LoginLoaderResultData {
    public Exception error;
    public AuthResponse response;
    public ProtocolVersion upgradeInfo;
}
