package app.core;

import oneapp.nl.enrollment.registration.model.BiometricsSetting;

/**
 * oneapp.nl.enrollment.registration.backend.model.BiometricsRequest: JSON body that registers the
 * biometrics payload and setting for a mobile means.
 */
public final class BiometricsRequest {
    public final String payload;
    public final BiometricsSetting setting;

    public BiometricsRequest(String payload, BiometricsSetting setting) {
        this.payload = payload;
        this.setting = setting;
    }
}
