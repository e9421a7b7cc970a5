package app.core;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps a payee name from starting with spaces: leading whitespace is removed as it is typed or pasted. */
public final class DestinationTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int leading = 0;
        while (leading < editable.length() && Character.isWhitespace(editable.charAt(leading))) {
            leading++;
        }
        if (leading > 0) {
            editable.delete(0, leading);
        }
    }
}
