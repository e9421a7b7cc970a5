package app.core;

/**
 * oneapp.nl.enrollment.registration.model.BiometricsCrypto: the payload made with the biometrics
 * key that the registration backend stores for the mobile means.
 */
public final class BiometricsCrypto {
    public final String payload;

    public BiometricsCrypto(String payload) {
        this.payload = payload;
    }
}
