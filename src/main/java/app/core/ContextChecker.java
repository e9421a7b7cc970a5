package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the device can take part in MiSnap's automatic capture: it needs a camera with
 * autofocus; without one the workflow falls back to manual capture.
 */
public final class ContextChecker {

    private ContextChecker() {
    }

    public static boolean isSupported(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
    }
}
