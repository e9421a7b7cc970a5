package app.core;

/**
 * Told of a successful PIN login (orig. com.brarerix.mobile.module.loginnl.common.LoginSuccessHandler):
 * the result the login returned and the PIN it was made with.
 */
public interface LoginSuccessHandler {
    void onLoginSuccess(Object loginResult, AsciiBuffer loginData);
}
