package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.biometric.BiometricManager;

/**
 * Device-side settings of the login screens: whether biometrics can be used on this device, and
 * the on/off flags kept on the device (privacy mode and its options). The flags live in their own
 * preferences file, which clear() empties when the app is reset.
 */
public final class BiometricSupport {
    public static final BiometricSupport INSTANCE = new BiometricSupport();

    private static final String PREFERENCES = "biometric_support";

    private BiometricSupport() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static boolean isSet(Context context, String key) {
        return isSet(context, key, false);
    }

    public static boolean isSet(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void setFlag(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /** True when the device has biometrics enrolled and usable. */
    public boolean isSupported(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** Forgets every flag. */
    public void clear(Context context) {
        preferences(context).edit().clear().apply();
    }
}
