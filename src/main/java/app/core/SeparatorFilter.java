package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/** Drops the group separator from text, so the grouped input gives back its plain value. */
public final class SeparatorFilter implements InputFilter {
    private final char separator;

    public SeparatorFilter(char separator) {
        this.separator = separator;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        if (text.indexOf(this.separator) < 0) {
            return null;
        }
        return text.replace(String.valueOf(this.separator), "");
    }
}
