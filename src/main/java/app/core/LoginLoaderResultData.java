package app.core;

/**
 * The outcome of a login run (orig. com.brarerix.mobile.login.LoginLoaderResultData): the error the
 * login ended with, null when it succeeded.
 */
public final class LoginLoaderResultData {
    public Exception error;
}
