package app.core;

/**
 * Drives the biometric login controls of the login screen (implemented by
 * com.brarerix.mobile.login.BiometricsInteractorImpl).
 */
public interface BiometricsInteractor {
    /** Re-reads the biometrics state and shows either the biometrics button or the login form. */
    void refreshState();

    /** Starts a biometric authentication when the authenticator can authenticate. */
    void requestAuthentication();

    /** Shows the fingerprint message and sends the error to the biometrics state. */
    void onFingerprintError(int errorCode);

    /** Takes the current biometrics state and observes its results for this request. */
    void observeStateChanges(int requestId);
}
