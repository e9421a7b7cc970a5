package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Amount filter of LimitEditFragment's input: an edit is taken only when the text it gives is empty
 * or a whole amount; whether the amount is in range (isAmountInRange) is the confirm button's rule.
 */
final class AmountInputFilter implements InputFilter {
    private final LimitEditFragment fragment;

    AmountInputFilter(LimitEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        if (result.isEmpty()) {
            return null;
        }
        for (int i = 0; i < result.length(); i++) {
            if (!Character.isDigit(result.charAt(i))) {
                return "";
            }
        }
        // null keeps the edit: an amount out of range stays, and the fragment keeps confirm disabled
        return null;
    }
}
