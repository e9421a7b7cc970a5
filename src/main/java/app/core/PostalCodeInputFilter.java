package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Postal code input filter of PinInputFragment: builds a Dutch postal code, four digits followed by
 * two letters ("1234AB"). Spaces and characters that don't fit their position are dropped, letters
 * are upper-cased, and nothing beyond the sixth character is accepted.
 */
public final class PostalCodeInputFilter implements InputFilter {

    static final int DIGITS = 4;
    static final int LENGTH = 6;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder before = new StringBuilder(dest.subSequence(0, dstart));
        String after = dest.subSequence(dend, dest.length()).toString();
        StringBuilder accepted = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int position = before.length() + accepted.length();
            if (position + after.length() >= LENGTH) {
                break;
            }
            if (position < DIGITS ? Character.isDigit(c) : Character.isLetter(c)) {
                accepted.append(Character.toUpperCase(c));
            }
        }
        String result = accepted.toString();
        return result.contentEquals(source.subSequence(start, end)) ? null : result;
    }
}
