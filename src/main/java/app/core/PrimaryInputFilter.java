package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * House number field of AmountInputFragment: only digits pass (HouseNumberValidator), at most
 * MAX_LENGTH of them.
 */
final class PrimaryInputFilter implements InputFilter {

    static final int MAX_LENGTH = 5;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int room = MAX_LENGTH - (dest.length() - (dend - dstart));
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end && kept.length() < room; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9') {
                kept.append(c);
            }
        }
        return kept.toString().contentEquals(source.subSequence(start, end)) ? null : kept.toString();
    }
}
