// Stand-in for the document-scanning SDK's logger (net.syvodor.snap.util.log), which no registry
// serves; it writes to the Android log.
package net.syvodor.snap.util.log;

import android.util.Log;

public class Logger {

    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    public void logException(Throwable throwable) {
        Log.e("ScanbotSDK", throwable.getMessage(), throwable);
    }
}
