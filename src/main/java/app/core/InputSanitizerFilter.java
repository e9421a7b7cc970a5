package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/** Turns every whitespace character of typed or pasted text (tab, line break, no-break space) into a plain space. */
public final class InputSanitizerFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sanitized = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean space = c != ' ' && (Character.isWhitespace(c) || Character.isSpaceChar(c));
            if (space && sanitized == null) {
                sanitized = new StringBuilder(source.subSequence(start, end));
            }
            if (space) {
                sanitized.setCharAt(i - start, ' ');
            }
        }
        return sanitized;
    }
}
