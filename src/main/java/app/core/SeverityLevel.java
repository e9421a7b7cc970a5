package app.core;

/** How serious a logged event is, from least to most (the order SeverityLevelMap numbers them in). */
public enum SeverityLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
