/*
 * Adjusts the brightness and keep-screen-on state of the one Android Window it holds, writing each
 * change straight to that window's attributes or flags.
 */
package com.jallelor.sdk.ui;

import android.view.Window;
import android.view.WindowManager;

public class WindowBrightness {

    private Window window;

    public WindowBrightness(Window window) {
        this.window = window;
    }

    public void setBrightness(float b) {
        // The attributes are edited and then passed back through setAttributes, which is what
        // makes the window apply the new brightness.
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = b;
        window.setAttributes(params);
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void setFullBrightness(boolean fullBrightness) {
        WindowManager.LayoutParams params = window.getAttributes();
        if (fullBrightness) {
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        } else {
            // NONE removes the override, so the window follows the system brightness setting
            // again.
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        }
        window.setAttributes(params);

    }
}
