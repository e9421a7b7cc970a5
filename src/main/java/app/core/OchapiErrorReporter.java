/*
 * Adapts the OCHAPI ErrorReporter contract onto ErrorReporting. Throwables go to logException and
 * plain messages become breadcrumbs.
 */
package app.core;

/**
 * OCHAPI error reporter over the app's ErrorReporting (BaseBackendModule.providesOchapiErrorReporter).
 */
public final class OchapiErrorReporter implements ErrorReporter {
    private final ErrorReporting errorReporting;

    public OchapiErrorReporter(ErrorReporting errorReporting) {
        this.errorReporting = errorReporting;
    }

    @Override
    public void report(Throwable throwable) {
        errorReporting.logException(throwable);
    }

    @Override
    public void log(String message) {
        // Every message becomes an INFO breadcrumb whatever its content; none of them is reported
        // as an exception.
        errorReporting.leaveBreadcrumb(message, LogLevel.INFO);
    }
}
