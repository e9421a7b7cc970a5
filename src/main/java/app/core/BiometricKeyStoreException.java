package app.core;

/**
 * The Android key store refused the biometrics key while creating the verifier
 * (android.security.KeyStoreException as the cause).
 */
public final class BiometricKeyStoreException extends RuntimeException {
    public BiometricKeyStoreException(Throwable cause) {
        super(cause);
    }
}
