/*
 * Immutable pair of an int code and a message; the one-argument constructor uses an empty message.
 */
package app.core;

public class CodeMessage {
    public final int code;
    public final String message;

    public CodeMessage(int code) {
        this(code, "");
    }

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
