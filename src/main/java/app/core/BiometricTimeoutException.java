package app.core;

/**
 * The biometric prompt was cancelled after too many failed attempts (SystemBiometricsAuthenticator's
 * blockOnTry); AndroidMBiometricsClient then blocks biometrics login.
 */
public final class BiometricTimeoutException extends BiometricException {
    public BiometricTimeoutException(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
