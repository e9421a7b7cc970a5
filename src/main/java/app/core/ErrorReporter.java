package app.core;

/**
 * Error reporter handed to the OCHAPI client: takes failures and log lines.
 */
public interface ErrorReporter {
    void report(Throwable throwable);

    void log(String message);
}
