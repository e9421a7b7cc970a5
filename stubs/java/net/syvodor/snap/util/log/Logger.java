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

    /** Logs the name of the calling method (trace of the SDK's camera code). */
    public void logMethod() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 1) {
            Log.d("ScanbotSDK", stack[1].getClassName() + "." + stack[1].getMethodName());
        }
    }
}
