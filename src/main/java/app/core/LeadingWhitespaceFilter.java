/*
 * Input filter that keeps a text field from starting with whitespace. Only text inserted at
 * position zero is inspected, and its leading whitespace is cut off.
 */
package app.core;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class LeadingWhitespaceFilter implements InputFilter {
    public static final LeadingWhitespaceFilter INSTANCE = new LeadingWhitespaceFilter();

    private LeadingWhitespaceFilter() {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        // Edits after the first character pass unchanged, since returning null keeps the source as
        // typed.
        if (dstart > 0) {
            return null;
        } else if (start == 0 && end == 0) {
            return null;
        } else if (Character.isWhitespace(source.charAt(start))) {
            // Skips whitespace from start, so inserting "  ab" at the start yields "ab". An
            // all-whitespace insertion yields an empty builder, so nothing is added.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int count = start;

            while (true) {
                if (count < end) {
                    if (!Character.isWhitespace(source.charAt(count))) {
                        spannableStringBuilder.append(source.subSequence(count, end));
                        break;
                    }
                    count += 1;
                } else {
                    break;
                }
            }
            return spannableStringBuilder;
        }
        return null;
    }
}
