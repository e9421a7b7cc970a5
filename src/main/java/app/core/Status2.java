/*
 * Immutable status of code, text and flags. The int constructor pairs the code with empty text,
 * and the String constructor pairs the text with code -1. flags is always 0.
 */
package app.core;

public class Status2 {
    public final int code;
    public final String text;
    public final int flags;

    public Status2(int code) {
        this(code, (byte) 0);
    }

    private Status2(int code, byte b) {
        this(code, "", 0);
    }

    private Status2(int code, String text, int flags) {
        this.code = code;
        this.text = text;
        this.flags = 0;
    }

    public Status2(String text) {
        this(text, (byte) 0);
    }

    private Status2(String text, byte b) {
        this(-1, text, 0);
    }
}
