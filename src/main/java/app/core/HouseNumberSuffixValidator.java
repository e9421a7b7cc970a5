package app.core;

/**
 * Checks the optional house-number suffix (addition) of an address: an absent suffix is valid,
 * a given one must hold letters and digits only.
 */
public final class HouseNumberSuffixValidator {
    public static final HouseNumberSuffixValidator INSTANCE = new HouseNumberSuffixValidator();

    private HouseNumberSuffixValidator() {
    }

    /** Null (no suffix entered) is valid; otherwise every character must be a letter or digit. */
    public static boolean isValid(String text) {
        if (text == null) {
            return true;
        }
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isLetterOrDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
