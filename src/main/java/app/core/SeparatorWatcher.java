/*
 * Regroups the text after each edit by removing every separator and inserting one before each full
 * group, so typed, pasted or deleted characters all end up regrouped. afterTextChanged does the
 * work and the formatting flag keeps its own write-back from being regrouped again. The input's
 * filters are set aside only while the grouped text is written.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the input grouped: a separator after every groupSize characters, e.g. "1234 5678 90". */
public final class SeparatorWatcher implements TextWatcher {
    /**
     * Must be positive: zero makes the modulo and the buffer size in afterTextChanged divide by
     * zero.
     */
    private final int groupSize;
    private final char separator;
    private boolean formatting;

    public SeparatorWatcher(int groupSize, char separator) {
        this.groupSize = groupSize;
        this.separator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // editable.replace below calls afterTextChanged again on this same watcher; the flag makes
        // that nested call return at once.
        if (this.formatting) {
            return;
        }
        // For example, with groupSize 4 and separator ' ', "1234 56789" becomes plain "123456789",
        // then grouped "1234 5678 9".
        String plain = editable.toString().replace(String.valueOf(this.separator), "");
        StringBuilder grouped = new StringBuilder(plain.length() + plain.length() / this.groupSize);
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % this.groupSize == 0) {
                grouped.append(this.separator);
            }
            grouped.append(plain.charAt(i));
        }
        // Writing back only when the text differs stops a loop of edits and leaves already grouped
        // input untouched.
        if (!grouped.toString().equals(editable.toString())) {
            this.formatting = true;
            // A filter such as SeparatorFilter would strip the separators just inserted, so the
            // filters are cleared until restore().
            InputFilterHolder holder = new InputFilterHolder(editable);
            editable.replace(0, editable.length(), grouped);
            holder.restore();
            this.formatting = false;
        }
    }

    /** The input's filters are set aside while the grouped text is written back, so they do not strip the separators. */
    private static final class InputFilterHolder {
        private final Editable editable;
        private final android.text.InputFilter[] filters;

        InputFilterHolder(Editable editable) {
            this.editable = editable;
            this.filters = editable.getFilters();
            editable.setFilters(new android.text.InputFilter[0]);
        }

        void restore() {
            this.editable.setFilters(this.filters);
        }
    }
}
