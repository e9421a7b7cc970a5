package app.core;

/**
 * The parts of an exception message. Each part's text is the string resource named
 * "E" + part + error code (see ExceptionResourcesResolver and ExceptionMessageFormatter).
 */
public enum MessagePart {
    HEADER,
    BODY,
    BUTTONLEFT,
    BUTTONRIGHT
}
