/*
 * Immutable code and message pair whose message becomes an empty string when null is passed.
 */
package app.core;

public class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        if (message == null) {
            message = "";
        }
        this.message = message;
    }
}
