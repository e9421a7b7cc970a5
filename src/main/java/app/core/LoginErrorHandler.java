package app.core;

/**
 * Handles a failed login (orig. com.brarerix.mobile.module.loginnl.common.LoginErrorHandler): the
 * login fragments hand it the error of the login attempt.
 */
public interface LoginErrorHandler {

    void handleLoginError(Exception exception);
}
