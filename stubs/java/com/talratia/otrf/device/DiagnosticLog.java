// Stand-in for the Talratia OTRF SDK's diagnostic log com.talratia.otrf.device.DiagnosticLog (not in
// the tree, not served by any registry): writes the SDK's diagnostic messages to the Android log.
package com.talratia.otrf.device;

import android.util.Log;

public final class DiagnosticLog {
    private static final String TAG = "OTRF";

    private DiagnosticLog() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
