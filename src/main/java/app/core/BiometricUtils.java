/*
 * Converts biometric prompt settings into an authenticator bitmask, and checks whether a mask is
 * one of a fixed set of accepted combinations. Some of those combinations are only accepted on
 * certain SDK levels.
 */
package app.core;

import android.os.Build;

import androidx.biometric.BiometricPrompt;

public final class BiometricUtils {
    public static int toAuthenticatorFlags(BiometricPrompt.PromptInfo info, BiometricPrompt.CryptoObject crypto) {
        int authenticatorTypes;
        if (info.getAllowedAuthenticators() != 0) {
            authenticatorTypes = info.getAllowedAuthenticators();
        } else {
            // With no explicit types set, a crypto object narrows the default mask from 255 to 15.
            // For example, a crypto object plus an allowed device credential gives 0x8000 | 15 =
            // 32783.
            authenticatorTypes = crypto != null ? 15 : 255;
            if (info.isDeviceCredentialAllowed()) {
                authenticatorTypes = 0x8000 | authenticatorTypes;
            }
        }
        return authenticatorTypes;
    }

    public static boolean isSupportedAuthenticators(int authenticators) {
        if (authenticators != 15 && authenticators != 255) {
            if (authenticators == 32768) {
                return Build.VERSION.SDK_INT >= 30;
            } else if (authenticators != 32783) {
                // 33023 is 0x8000 | 255 and is accepted on every SDK level, as is 0.
                return authenticators == 33023 || authenticators == 0;
            } else {
                // 32783 is 0x8000 | 15 and is rejected only on SDK 28 and 29.
                int sdkInt = Build.VERSION.SDK_INT;
                return sdkInt < 28 || sdkInt > 29;
            }
        }
        return true;
    }
}
