/*
 * Strips all whitespace from an EditText on every edit and, when the text starts with a letter,
 * regroups it into blocks of four. onTextChanged records whether exactly one character was
 * replaced, and afterTextChanged uses that to place the cursor.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class SpacingTextWatcher implements TextWatcher {
    private static final Pattern WHITESPACE = Pattern.compile("\\s");

    private final EditText editText;
    private boolean inserting = false;

    public SpacingTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        inserting = (before == 1);
    }

    @Override
    public final void afterTextChanged(Editable e) {
        // Set EditText cursor value in text as default
        int cursor = ((TextView) editText).getSelectionEnd();

        String text = WHITESPACE.matcher(e.toString()).replaceAll("");

        StringBuilder builder = new StringBuilder(text);

        int length = text.length();
        if (builder.length() > 0 && Character.isLetter(builder.toString().charAt(0))) {
            int loopMax = 0;
            for (int i =1; i*(4) <= length ; i++){ //identify the numer of spaces
                loopMax = i;
            }
            for (int j=1;j  <=  loopMax;j++ ) {
                // j*4+j-1 counts the spaces already added, giving 4, 9, 14, so AB12CD34EF becomes
                // AB12 CD34 EF. A length divisible by four leaves a trailing space that trim
                // removes.
                builder.insert(j*(4)+j-1, ' '); //insert space after j*4 + j (shift accognting for inserted spaces
            }
        }

        final String formatted = builder.toString().trim();
        if (!e.toString().equals(formatted)) {
            // Captured first because clear and insert edit the Editable again, which re-runs this
            // watcher and overwrites inserting. That pass finds the text already formatted and
            // stops.
            final boolean wasInserting = inserting;
            e.clear();
            e.insert(0, formatted);
            if (formatted.length() >= cursor) {
                // A cursor just after a space moves one step past it unless inserting was set.
                if (cursor > 0 && cursor - 1 > 0 && e.charAt(cursor - 1) == ' ') {
                    cursor += (wasInserting ? 0 : 1);
                }
                if (cursor >= 0) editText.setSelection(cursor);
            }
        }
    }
}
