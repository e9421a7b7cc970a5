package app.core;

import kotlin.jvm.functions.Function0;

/**
 * What the app holds as ErrorReporting (com.brarerix.mobile.errorreporting.ErrorReportingFacade):
 * reports go to the remote reporting while the feature toggle is on, and to the defaults
 * otherwise. Exceptions of the ignored types are not reported. The remote reporting is
 * initialized at once, so it is ready when the toggle turns on.
 */
public final class ErrorReportingFacade implements ErrorReporting {
    private final Function0<Boolean> featureToggle;
    private final ErrorReporting reporting;
    private final ErrorReporting defaults;
    private final Class<? extends Throwable>[] ignoredExceptions;

    public ErrorReportingFacade(Function0<Boolean> featureToggle, ErrorReporting reporting, ErrorReporting defaults,
                                Class<? extends Throwable>[] ignoredExceptions) {
        this.featureToggle = featureToggle;
        this.reporting = reporting;
        this.defaults = defaults;
        this.ignoredExceptions = ignoredExceptions;
    }

    private ErrorReporting active() {
        return Boolean.TRUE.equals(featureToggle.invoke()) ? reporting : defaults;
    }

    @Override
    public void initialize() {
        reporting.initialize();
    }

    @Override
    public void log(String message, LogLevel level) {
        active().log(message, level);
    }

    @Override
    public void leaveBreadcrumb(String breadcrumb, LogLevel level) {
        active().leaveBreadcrumb(breadcrumb, level);
    }

    @Override
    public void logException(Throwable throwable) {
        for (Class<? extends Throwable> ignored : ignoredExceptions) {
            if (ignored.isInstance(throwable)) {
                return;
            }
        }
        active().logException(throwable);
    }
}
