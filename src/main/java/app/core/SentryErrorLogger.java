package app.core;

/** Hands the agreements repository's errors to the error reporting. */
public final class SentryErrorLogger {
    private final ErrorReporting errorReporting;

    public SentryErrorLogger(ErrorReporting errorReporting) {
        this.errorReporting = errorReporting;
    }

    public final void handle(Throwable throwable) {
        this.errorReporting.logException(throwable);
    }
}
