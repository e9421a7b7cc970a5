package app.core;

/** One message of a PIS error body (ErrorResponse): its category, its code and its text. */
public final class TppMessage {
    public final ErrorCategory category;
    public final ErrorCode3 code;
    public final String text;

    public TppMessage(ErrorCategory category, ErrorCode3 code, String text) {
        this.category = category;
        this.code = code;
        this.text = text;
    }
}
