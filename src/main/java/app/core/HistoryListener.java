package app.core;

import org.apache.cordova.engine.SystemWebView;

/**
 * Told when the history of a hybrid page changed (HistoryPlugin via CordovaFragment).
 */
public interface HistoryListener {
    void onPageNavigated(SystemWebView systemWebView);
}
