/*
 * Checks an IBAN-style string with the mod-97 test and reports failure as an ApiErrorException
 * that carries the given code and an empty message. The input is lower-cased once at construction.
 * validate first rejects a bad length or a non-letter first character. It then moves the first
 * four characters to the end, converts every character to digits, and requires the resulting big
 * integer to leave remainder 1 when divided by 97.
 */
package app.core;

import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Locale;
import java.util.regex.Pattern;

public final class IbanValidator extends ErrorDetails {
    private static final Pattern DIGITS_SUFFIX_PATTERN = Pattern.compile("[0-9]+$");
    private static final BigInteger MODULUS = new BigInteger("97");
    private final String iban;

    /**
     * Passes an empty message, which the base accepts; a null code makes the base throw before
     * iban is checked.
     */
    public IbanValidator(String iban, String errorCode) {
        this(iban, "", errorCode);
    }

    private IbanValidator(String iban, String errorMessage, String errorCode) {
        super(errorMessage, errorCode);
        if (iban != null) {
            // Lower-casing with a fixed locale keeps the letter conversion independent of the
            // device language.
            this.iban = iban.toLowerCase(Locale.ENGLISH);
            return;
        }
        throw new IllegalArgumentException("Null parameters");
    }

    public static boolean isStartingWithLetter(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return Character.isLetter(value.charAt(0));
    }

    // Letters map to 10..35, digits stay as they are (ISO 13616 conversion)
    private static String toNumericString(char c) {
        if (c >= 'A' && c <= 'Z') {
            return Integer.toString((c - 'A') + 10);
        } else if (c >= 'a' && c <= 'z') {
            return Integer.toString((c - 'a') + 10);
        } else if (c < '0' || c > '9') {
            StringBuilder sb = new StringBuilder("Argument '");
            sb.append(c);
            sb.append("' is out of range");
            throw new IllegalArgumentException(sb.toString());
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(c);
            return sb2.toString();
        }
    }

    /**
     * Returns false for null, for empty input, for length 8 and for anything longer than 10;
     * otherwise it returns true only when every character is an ASCII digit.
     */
    public static boolean isDigitsOnly(CharSequence charSequence) {
        if (charSequence == null || charSequence.length() == 0 || charSequence.length() > 10 || charSequence.length() == 8) {
            return false;
        }
        return charSequence.toString().matches("[0-9]+");
    }

    public final void validate() throws ApiErrorException {
        // Allowed lengths are 5 to 34, and throwError always throws, so the steps below run only
        // for input that passed.
        if (this.iban.length() < 5 || 34 < this.iban.length() || !Character.isLetter(this.iban.charAt(0))) {
            throwError();
        }
        // Example: the prefix "ab12" becomes "10" "11" "1" "2" = "101112", which is appended after
        // the converted rest, so "ab12345" tests 345101112 mod 97.
        StringBuffer prefixDigits = new StringBuffer();
        for (char c : this.iban.substring(0, 4).toCharArray()) {
            prefixDigits.append(toNumericString(c));
        }
        StringBuffer digits = new StringBuffer();
        // A space or other symbol here makes toNumericString throw IllegalArgumentException rather
        // than ApiErrorException.
        for (char c : this.iban.substring(4).toCharArray()) {
            digits.append(toNumericString(c));
        }
        digits.append(prefixDigits.toString());
        if (new BigInteger(digits.toString()).mod(MODULUS).intValue() % 97 != 1) {
            throwError();
        }
    }
}
