/*
 * Checks a house number string against the ASCII digits 0 to 9, one character at a time.
 */
package app.core;

import kotlin.text.StringsKt;

public final class HouseNumberValidator {
    public static final HouseNumberValidator INSTANCE;

    static {
        INSTANCE = new HouseNumberValidator();
    }

    private HouseNumberValidator() {
        super();
    }

    // Valid when the text is not empty and holds digits only.
    public static final boolean isValid(String text) {
        // Null text throws at length(), empty text returns false, and "12a" returns false on
        // reaching 'a'.
        if (text.length() > 0) {
            for (int index = 0; index < text.length(); index++) {
                if (!StringsKt.contains((CharSequence) "0123456789", text.charAt(index), false)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
