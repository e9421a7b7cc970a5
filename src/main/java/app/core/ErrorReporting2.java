package app.core;

/**
 * Error reporting the mobile payments module is given by its host app
 * (MobilePaymentsConfiguration.errorReporting): messages and failures go to the host's reporting.
 */
public interface ErrorReporting2 {
    void onMessage(String message);

    void onError(Throwable throwable);
}
