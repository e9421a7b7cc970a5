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
        androidx.biometric.BiometricManager biometricStatusChecker = new androidx.biometric.BiometricManager(new androidx.biometric.BiometricManager.DefaultInjector(context));
        int canAuthenticateResult;
        if (Build.VERSION.SDK_INT >= 30) {
            BiometricManager frameworkManager = biometricStatusChecker.mBiometricManager;
            if (frameworkManager == null) {
                canAuthenticateResult = 1;
            } else {
                canAuthenticateResult = androidx.biometric.BiometricManager.Api30Impl.canAuthenticate(frameworkManager, 255);
            }
        } else {
            canAuthenticateResult = biometricStatusChecker.canAuthenticateCompat(255);
        }
        return canAuthenticateResult == 0;
    }

    public static PaddedPassword createVerifier(Mac mac, byte[] fingerprintData) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        Intrinsics.checkNotNullParameter(fingerprintData, "fingerprintData");
        byte[] verifier = mac.doFinal(Digest.sha256(fingerprintData).toByteArray());
        Intrinsics.checkNotNullExpressionValue(verifier, "mac.doFinal(Digest.sha25\u2026printData).toByteArray())");
        return new PaddedPassword(SecureDataKt.toSecureData(verifier), SecureDataKt.toSecureData(new byte[0]));
    }
}
