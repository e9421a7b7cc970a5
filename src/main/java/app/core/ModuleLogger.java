package app.core;

import android.util.Log;

/** Debug log of the mobile payments module: notes that a call was answered without the module. */
public final class ModuleLogger {

    private ModuleLogger() {
    }

    public static void debug(Object caller) {
        Log.d(caller.getClass().getSimpleName(), "Mobile payments module not initialized or not supported on this device");
    }
}
