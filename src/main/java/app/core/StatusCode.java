/*
 * Maps code strings to constants. fromString returns the first constant whose code equals the
 * input, or null when none match, so callers must handle null.
 */
package app.core;

public enum StatusCode {
    Status0("0"),

    StatusA(""),

    StatusB(""),

    StatusC("");

    private final String code;

    StatusCode(String code) {
        this.code = code;
    }

    public static StatusCode fromString(String code) {
        for (int i = 0; i < StatusCode.values().length; i++) {
            StatusCode c = StatusCode.values()[i];
            if (c.code.equals(code)) {
                return c;
            }
        }
        return null;
    }
}
