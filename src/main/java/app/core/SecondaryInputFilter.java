package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;

/**
 * House number suffix field of AmountInputFragment: letters and digits pass
 * (HouseNumberSuffixValidator), upper-cased, at most MAX_LENGTH of them.
 */
final class SecondaryInputFilter implements InputFilter {

    static final int MAX_LENGTH = 4;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int room = MAX_LENGTH - (dest.length() - (dend - dstart));
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end && kept.length() < room; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                kept.append(String.valueOf(c).toUpperCase(Locale.ROOT));
            }
        }
        return kept.toString().contentEquals(source.subSequence(start, end)) ? null : kept.toString();
    }
}
