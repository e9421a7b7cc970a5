package app.core;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * Shows an IBAN (text starting with a letter) in groups of four, e.g. "NL91 ABNA 0417 1643 00". The
 * field's filters are set aside while the spaces are written, as they would strip them.
 */
public final class AccountTextWatcher implements TextWatcher {
    private boolean formatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String plain = editable.toString().replaceAll("\\s", "");
        StringBuilder grouped = new StringBuilder(plain);
        if (plain.length() > 0 && Character.isLetter(plain.charAt(0))) {
            grouped.setLength(0);
            for (int i = 0; i < plain.length(); i++) {
                if (i > 0 && i % 4 == 0) {
                    grouped.append(' ');
                }
                grouped.append(plain.charAt(i));
            }
        }
        if (!grouped.toString().equals(editable.toString())) {
            formatting = true;
            InputFilter[] filters = editable.getFilters();
            editable.setFilters(new InputFilter[0]);
            editable.replace(0, editable.length(), grouped);
            editable.setFilters(filters);
            formatting = false;
        }
    }
}
