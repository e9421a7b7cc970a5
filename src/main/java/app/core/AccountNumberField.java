/*
 * Wraps an inflated account-number row (a label plus an auto-complete input) as a form component.
 * The Builder inflates the layout and installs input filters, watchers, initial text and optional
 * suggestions, then hands the views and adapter to the private constructor. Afterwards,
 * currentText strips all whitespace from the input, and both hasValidInput and updateValue read
 * through it. updateValue is the only place that sets the value returned by getValue.
 */
package app.core;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oneapp.moneytransfer.R;

public class AccountNumberField
        extends MoneyTransferComponent2
        implements FieldValidator, FieldValue
{
    public static final FieldKey<AccountNumberField> KEY = new FieldKey<>("ACCOUNT_NUMBER", AccountNumberField.class);

    /**
     * Suggestion adapter from the spec, possibly null. It is kept even when the field was built
     * read-only, so a later setSuggestionsEnabled(true) can still attach it.
     */
    private final ArrayAdapter adapter;

    /**
     * Null until updateValue runs; after that it holds the whitespace-stripped text captured at
     * that call.
     */
    private String value;

    private AccountNumberField(
            View view,
            TextView labelTextView,
            EditText valueEditText,
            ArrayAdapter adapter)
    {
        super(KEY, view, labelTextView, valueEditText, Orientation.MIDDLE);

        this.adapter = adapter;
    }

    @Override
    public final void bindItemListener(FieldListenerHost listener)
    {
        // The cast below assumes the input is the TintAutoCompleteTextView the Builder found.
        // Without an adapter no listener is attached, so picked suggestions are not forwarded.
        if (this.adapter != null && this.valueEditText != null)
        {
            ((TintAutoCompleteTextView) this.valueEditText).setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // Forward the selected suggestion to the listener
                    listener.onItemSelected(adapter.getItem(position));
                }
            });
        }
    }

    @Override
    public final Object getValue()
    {
        return this.value;
    }

    @Override
    public final void setSuggestionsEnabled(
            boolean enabled)
    {
        // Passing null detaches the dropdown; passing the stored adapter restores it, which has no
        // effect if the adapter was null.
        if (this.valueEditText != null)
        {
            ((TintAutoCompleteTextView) this.valueEditText).setAdapter(enabled ? this.adapter : null);
        }
    }

    @Override
    public final boolean updateValue(
            Object value)
    {
        String newValue = (String) value;
        String oldValue = currentText();

        // Stores the current text rather than the argument and reports whether the two differ.
        // With input "12 34", the argument "1234" stores "1234" and returns false, while the
        // argument "9" returns true. With no edit text, value becomes null and the result is
        // false.
        boolean changed = oldValue != null && !oldValue.equals(newValue);

        this.value = oldValue;

        return changed;
    }

    public final String currentText()
    {
        if(this.valueEditText!=null)
        {
            String currentValue = this.valueEditText.getText().toString();
            // Removes every whitespace character, so "12 34\t56" becomes "123456"; the pattern is
            // compiled again on each call.
            Pattern pattern = Pattern.compile("\\s");
            Matcher m = pattern.matcher(currentValue);
            return m.replaceAll("");
        }
        return null;
    }

    @Override
    public final boolean hasValidInput()
    {
        String digits = currentText();

        // Whitespace-only input is stripped to empty, so "   " is invalid.
        return digits != null && !digits.isEmpty();
    }


    // -------------------------------------------------------------------------
    // --------------------------------- Builder -------------------------------
    // -------------------------------------------------------------------------

    public static final class Builder
    {
        private final AccountNumberSpec spec;
        private final LayoutInflater inflater;
        private final LinearLayout parentLayout;

        public Builder(
                AccountNumberSpec spec,
                LayoutInflater layoutInflater,
                LinearLayout fieldParentLayout)
        {
            this.inflater = layoutInflater;
            this.parentLayout = fieldParentLayout;
            this.spec = spec;
        }

        public final AccountNumberField build()
        {
            // Inflate the view
            View view = this.inflater.inflate(R.layout.account_number_field, this.parentLayout, false);
            TextView labelTextView = view.findViewById(R.id.account_number_label);
            TintAutoCompleteTextView valueEditText = view.findViewById(R.id.account_number_input);


            final ArrayAdapter adapter;
            InputFilter inputLengthFilter = new InputSanitizerFilter();

            InputFilter allCapsFilter = new InputFilter.AllCaps();
            InputFilter accountLayout = new ValueFilter("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
            InputFilter adapterFactory = new CharFilter();

            // Android applies filters in array order, each seeing the previous one's output.
            // AllCaps precedes the ValueFilter built from A to Z and 0 to 9, so lowercase letters
            // reach it already uppercased.
            valueEditText.setFilters(new InputFilter[] { inputLengthFilter, allCapsFilter, accountLayout, adapterFactory });

            // Added before setText, so this watcher also sees the initial spec value, which passes
            // through the filters above as well.
            valueEditText.addTextChangedListener(new AccountTextWatcher());

            labelTextView.setText(this.spec.label);
            valueEditText.setHint(this.spec.hint);
            valueEditText.setText(this.spec.value);

            // Set suggestions if appropriate
            adapter = this.spec.suggestions;
            // Read-only fields get no dropdown or filtering watcher here, although the adapter is
            // still passed to the field.
            if (adapter != null && !this.spec.readOnly)
            {
                valueEditText.setThreshold(1);
                valueEditText.setAdapter(adapter);
                valueEditText.addTextChangedListener(new TextWatcher()
                {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Narrows the adapter's list to the new text. This watcher is added after
                        // setText, so the initial value does not trigger it.
                        adapter.getFilter().filter(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }

            // Lastly, deal with 'enabled' for field
            valueEditText.setEnabled(!this.spec.readOnly);

            // Return field wrapper
            return new AccountNumberField(view, labelTextView, valueEditText, adapter);
        }


    }

}
