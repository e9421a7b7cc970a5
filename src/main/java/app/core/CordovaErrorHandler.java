package app.core;

import android.app.Activity;

/**
 * Handles a request of a hybrid page that failed (module.cordova ErrorHandler).
 */
public interface CordovaErrorHandler {
    void handleError(Exception exception, Activity activity);
}
