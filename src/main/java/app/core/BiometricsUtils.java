/*
 * Checks whether the device can run biometric authentication, and derives a verifier from
 * fingerprint data using a Mac supplied by the caller. createVerifier needs a Mac that already
 * holds its key, because doFinal on an uninitialized Mac throws IllegalStateException.
 */
package app.core;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

import javax.crypto.Mac;

import kotlin.jvm.internal.Intrinsics;


public final class BiometricsUtils {
    public static final BiometricsUtils INSTANCE = new BiometricsUtils();

    private BiometricsUtils() {
    }

    public static boolean isDeviceReady(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        androidx.biometric.BiometricManager biometricStatusChecker = androidx.biometric.BiometricManager.from(context);
        int canAuthenticateResult;
        // API 30 and up query the framework BiometricManager from system services. Older levels
        // fall back to the androidx manager built above.
        if (Build.VERSION.SDK_INT >= 30) {
            BiometricManager frameworkManager = context.getSystemService(BiometricManager.class);
            if (frameworkManager == null) {
                // A missing framework service is mapped to 1, which fails the final comparison, so
                // the device is reported as not ready.
                canAuthenticateResult = 1;
            } else {
                canAuthenticateResult = frameworkManager.canAuthenticate(255);
            }
        } else {
            canAuthenticateResult = biometricStatusChecker.canAuthenticate(255);
        }
        // Only a status of exactly 0 counts as ready. Every other code returns false.
        return canAuthenticateResult == 0;
    }

    public static PaddedPassword createVerifier(Mac mac, byte[] fingerprintData) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        Intrinsics.checkNotNullParameter(fingerprintData, "fingerprintData");
        // The Mac is applied to the Sha256Hasher digest of the fingerprint bytes, not to the raw
        // data.
        byte[] verifier = mac.doFinal(Sha256Hasher.INSTANCE.hashData(fingerprintData).data);
        Intrinsics.checkNotNullExpressionValue(verifier, "mac.doFinal(Digest.sha25\u2026printData).toByteArray())");
        // Both parts are wrapped as SecureData, and the second part is always empty.
        return new PaddedPassword(SecureDataKt.toSecureData(verifier), SecureDataKt.toSecureData(new byte[0]));
    }
}
