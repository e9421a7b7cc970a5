/*
 * Holds a text field whose raw text can be run through an ordered chain of Android input filters
 * to yield a cleaned string, while any non-empty raw text counts as valid input.
 */
package app.core;

import android.text.InputFilter;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class FilteredTextField extends MoneyTransferComponent2 {
    private final InputFilter[] filters;

    FilteredTextField(FieldKey<? extends FilteredTextField> fieldKey, View view, TextView textView, EditText editText, InputFilter[] inputFilterArr) {
        super(fieldKey, view, textView, editText, Orientation.MIDDLE);
        this.filters = inputFilterArr;
    }

    // Runs the current text through every input filter in turn.
    public final String getFilteredText() {
        // Each filter sees the whole current text as one insertion into an empty destination at
        // position 0; a null result means the filter accepts the text unchanged, so the previous
        // value carries on to the next filter.
        CharSequence obj = this.valueEditText.getText().toString();
        SpannableString spannableString = new SpannableString("");
        for (InputFilter inputFilter : this.filters) {
            CharSequence filter = inputFilter.filter(obj, 0, obj.length(), spannableString, 0, 0);
            if (filter != null) {
                obj = filter;
            }
        }
        return obj instanceof String ? (String) obj : obj.toString();
    }

    @Override
    public final boolean hasValidInput() {
        // Validity looks at the unfiltered text, so text that the filters would reduce to nothing
        // still counts as valid.
        return !this.valueEditText.getText().toString().isEmpty();
    }
}
