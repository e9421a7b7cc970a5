/*
 * Input filter that InputFieldsFragment places first on its second field. It passes input through
 * unchanged when either the incoming text or the current field content is empty. Otherwise it
 * limits the result to 42 characters through a LengthFilter.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

final class InputLengthFilter implements InputFilter {
    final InputFieldsFragment owner;
    final int limit;
    private final LengthFilter lengthFilter;

    InputLengthFilter(InputFieldsFragment fragment) {
        this.owner = fragment;
        this.limit = 34;
        this.lengthFilter = new LengthFilter(42);
    }

    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        // With an empty field, input of any length is accepted here; the 42-character cap applies
        // only once the field already holds text.
        if (TextUtils.isEmpty(dest)) {
            return source;
        }
        return this.lengthFilter.filter(source, start, end, dest, dstart, dend);
    }
}
