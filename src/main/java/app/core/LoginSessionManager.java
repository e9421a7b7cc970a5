package app.core;

/**
 * What LoginFragment asks of the login's session side (orig.
 * com.brarerix.mobile.module.loginnl.common.SessionManager): to show the biometric prompt.
 */
public interface LoginSessionManager {
    void showBiometrics();
}
