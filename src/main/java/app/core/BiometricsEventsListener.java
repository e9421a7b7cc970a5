package app.core;

/**
 * Receives the state changes of the biometric (fingerprint) login
 * (orig. com.brarerix.mobile.module.loginnl.common.BiometricsEventsListener); LoginFragment shows
 * each one on the login screen.
 */
public interface BiometricsEventsListener {

    void onFingerprintUnavailable();

    void onBiometricsAuthenticationFinished();

    void onBiometricsAuthenticationCancelled();

    void onFingerprintLoginAvailable();

    void onBiometricsAuthenticationStarted();

    void onFingerprintLoginBlocked();

    void onBiometricsForceDisabled();

    void onBiometricsDisabledByGlobalSrpEnrollment();
}
