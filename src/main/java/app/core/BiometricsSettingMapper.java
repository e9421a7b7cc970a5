/*
 * Converts an enrollment BiometricsSetting into a FingerprintPreference: ALL becomes ON_ALL,
 * AUTHENTICATION_ONLY becomes ON_AUTHENTICATION_ONLY, and NONE becomes OFF. A null argument fails
 * the not-null check before the switch, and any other constant throws
 * NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import oneapp.nl.enrollment.registration.model.BiometricsSetting;

public final class BiometricsSettingMapper {
    public static final FingerprintPreference mapEnrollmentBiometricsSetting(BiometricsSetting biometricsSetting) {
        Intrinsics.checkNotNullParameter((Object) biometricsSetting, "setting");
        switch (biometricsSetting) {
            case ALL:
                return FingerprintPreference.ON_ALL;
            case AUTHENTICATION_ONLY:
                return FingerprintPreference.ON_AUTHENTICATION_ONLY;
            case NONE:
                return FingerprintPreference.OFF;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
