package app.core;

/** The category of a PIS error message (TppMessage). */
public enum ErrorCategory {
    WARNING,
    ERROR
}
