package app.core;

import android.util.Log;

/**
 * The error reporting used while the feature is off (com.brarerix.mobile.errorreporting): writes
 * to the device log only.
 */
public final class ErrorReportingDefaults implements ErrorReporting {
    private static final String TAG = "ErrorReporting";

    @Override
    public void initialize() {
    }

    @Override
    public void log(String message, LogLevel level) {
        if (level == LogLevel.ERROR) {
            Log.e(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }

    @Override
    public void leaveBreadcrumb(String breadcrumb, LogLevel level) {
        log(breadcrumb, level);
    }

    @Override
    public void logException(Throwable throwable) {
        Log.e(TAG, "Exception", throwable);
    }
}
