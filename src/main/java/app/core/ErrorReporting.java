package app.core;

/**
 * Error reporting of the app (com.brarerix.mobile.errorreporting.ErrorReporting): started once
 * by the application, then takes messages, breadcrumbs and exceptions. ErrorReportingFeature
 * builds the Sentry backed implementation.
 */
public interface ErrorReporting {
    void initialize();

    void log(String message, LogLevel level);

    void leaveBreadcrumb(String breadcrumb, LogLevel level);

    void logException(Throwable throwable);
}
