/*
 * Input filter that accepts an insertion only when the whole inserted source matches a regex
 * compiled once at construction.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {

    private final Pattern pattern;

    public RegexInputFilter(String regex) {
        if (!regex.isEmpty()) {
            pattern = Pattern.compile(regex);
        } else {
            throw new IllegalArgumentException(RegexInputFilter.class.getSimpleName() + " requires a regex");
        }
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The full source is matched, not just start..end or the resulting field text. Returning
        // an empty string drops the insertion.
        if (pattern.matcher(source).matches()) {
            return null;
        } else {
            return "";
        }
    }
}
