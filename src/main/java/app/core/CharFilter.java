package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/** Caps an account number at 34 characters (the longest IBAN), not counting the grouping spaces. */
public final class CharFilter implements InputFilter {
    private static final int MAX_LENGTH = 34;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = count(dest, 0, dstart) + count(dest, dend, dest.length());
        int room = MAX_LENGTH - kept;
        int incoming = count(source, start, end);
        if (incoming <= room) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (int i = start; i < end && room > 0; i++) {
            char c = source.charAt(i);
            result.append(c);
            if (!Character.isWhitespace(c)) {
                room--;
            }
        }
        return result;
    }

    private static int count(CharSequence text, int from, int to) {
        int n = 0;
        for (int i = from; i < to; i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                n++;
            }
        }
        return n;
    }
}
