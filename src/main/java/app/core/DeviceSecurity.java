/*
 * Reports whether the device has a secure lock screen, and picks the keyguard call by SDK level.
 * From API 23 it uses isDeviceSecure, from API 16 to 22 isKeyguardSecure, and it returns false
 * below 16 or when no KeyguardManager is found. Calls that need newer APIs sit in nested classes
 * marked RequiresApi and are only reached after the matching SDK_INT check.
 */
package app.core;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

final class DeviceSecurity {

    static boolean isDeviceSecured(final Context context) {
        final KeyguardManager keyguard = getKeyguardManager(context);
        if (keyguard == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 23) {
            return ModernKeyguard.isDeviceSecure(keyguard);
        }

        if (Build.VERSION.SDK_INT >= 16) {
            return LegacyKeyguard.isKeyguardSecure(keyguard);
        }

        return false;
    }

    static KeyguardManager getKeyguardManager(final Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            return ModernKeyguard.getKeyguardManager(context);
        }

        // Before API 23 the service is looked up by name. The instanceof test yields null both for
        // a missing service and for an object of another type, and isDeviceSecured then reports
        // false.
        final Object service = context.getSystemService(Context.KEYGUARD_SERVICE);
        return service instanceof KeyguardManager ? (KeyguardManager) service : null;
    }

    @RequiresApi(23)
    static class ModernKeyguard {

        @RequiresApi(23)
        static KeyguardManager getKeyguardManager(final Context context) {
            return context.getSystemService(KeyguardManager.class);
        }

        @RequiresApi(23)
        static boolean isDeviceSecure(final KeyguardManager keyguard) {
            return keyguard.isDeviceSecure();
        }
    }

    @RequiresApi(16)
    static class LegacyKeyguard {

        @RequiresApi(16)
        static boolean isKeyguardSecure(final KeyguardManager keyguard) {
            return keyguard.isKeyguardSecure();
        }
    }
}
