package app.core;

/**
 * Tracking of the screen shown when an enrollment flow timed out.
 * (Kotlin name: oneapp.nl.enrollment.integration.timeout.TimeoutAnalytics.)
 */
public interface TimeoutAnalytics {

    void timeoutPage();

    void timeoutTryAgain();

    void timeoutLogout();
}
