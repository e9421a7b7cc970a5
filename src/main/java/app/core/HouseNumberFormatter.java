package app.core;

/** Formats a typed house number for the backend: without blanks and leading zeros. */
public final class HouseNumberFormatter {

    private HouseNumberFormatter() {
    }

    public static String format(String houseNumber) {
        String digits = houseNumber.replaceAll("\\s", "");
        int start = 0;
        while (start < digits.length() - 1 && digits.charAt(start) == '0') {
            start++;
        }
        return digits.substring(start);
    }
}
