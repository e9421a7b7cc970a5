package app.core;

/**
 * Level of a message or breadcrumb handed to ErrorReporting
 * (com.brarerix.mobile.errorreporting).
 */
public enum LogLevel {
    INFO, ERROR
}
