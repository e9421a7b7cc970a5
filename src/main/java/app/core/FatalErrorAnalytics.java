package app.core;

/**
 * Tracking of the screen shown when an enrollment flow failed for good.
 * (Kotlin name: oneapp.nl.enrollment.integration.error.FatalErrorAnalytics.)
 */
public interface FatalErrorAnalytics {

    void fatalErrorPage();

    void fatalErrorLogin();

    void fatalErrorBack();
}
