/*
 * Reports whether the device can offer fingerprint input: it needs API level 23 or above, a
 * non-null context with a package manager, and the android.hardware.fingerprint system feature.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

final class FingerprintSupport {
    static boolean isFingerprintAvailable(Context context) {
        // The && chain short-circuits, so on older API levels or with a null context the package
        // manager is never queried.
        return Build.VERSION.SDK_INT >= 23 && context != null && context.getPackageManager() != null && FingerprintSupport.FingerprintFeature.hasFingerprintFeature(context.getPackageManager());
    }

    static class FingerprintFeature {
        static boolean hasFingerprintFeature(PackageManager packageManager) {
            return packageManager.hasSystemFeature("android.hardware.fingerprint");
        }
    }

}
