package app.core;

/**
 * The login screen as seen by the biometrics interactor: the controls it shows or hides as the
 * biometrics state changes.
 */
public interface BiometricsView {
    void showLoginForm();

    void showBiometricsButton();

    void hideBiometricsButton();

    void hideBiometricsView();

    void onLoginSuccess();

    void showPasswordLogin();

    void stopBiometrics();

    /** A scan released the credentials and the biometric login with them starts. */
    void onLoginRequested();

    /** The login screen is shown again while biometric login is switched on. */
    void onLoginResumed();
}
