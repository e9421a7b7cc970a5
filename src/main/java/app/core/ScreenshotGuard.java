/*
 * Sets or clears the window's secure flag (8192) from the global configuration. Screenshots are
 * blocked unless a configuration exists and allows them, and a null window is left alone.
 */
package app.core;

import android.view.Window;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.Configuration;

public final class ScreenshotGuard {
    public static void applyScreenshotPolicy(Window window) {
        if (window == null) {
            return;
        }
        Configuration configuration = ReadIDData.getConfiguration();
        if (configuration != null) {
            boolean allowedScreenshots = configuration.isAllowScreenShotsEnabled();
            if (allowedScreenshots) {
                window.clearFlags(8192);
                return;
            }
        }
        // A missing configuration also ends up here, so blocking is the default.
        int FLAG_SECURE = 8192;
        window.setFlags(FLAG_SECURE, FLAG_SECURE);
    }
}
