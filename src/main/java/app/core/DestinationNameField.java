/*
 * Wraps an inflated destination-name row with an auto-complete input and an optional side button.
 * The Builder attaches suggestions and adds the spec's character, length and sanitizer filters to
 * the view's existing filters. It then adds a watcher and sets the initial text. Later,
 * setButtonAction decides whether the button is shown and wired to an ActivityAware,
 * bindItemListener forwards picked suggestions, and updateValue captures the current filtered text
 * for getValue.
 */
package app.core;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import oneapp.moneytransfer.R;

public class DestinationNameField extends FilteredTextField implements FieldValidator, FieldActivityAware, FieldValue
{
    public static final FieldKey<DestinationNameField> KEY = new FieldKey<>("DESTINATION_NAME", DestinationNameField.class);

    private final ImageButton button;
    /**
     * Holds spec.showButton from build time. If false, the button stays hidden whatever activity
     * is passed later.
     */
    private final boolean enabled;
    private final ArrayAdapter adapter;
    /**
     * Null until updateValue runs.
     */
    private String value;

    private DestinationNameField(
            View view,
            TextView labelTextView,
            TintAutoCompleteTextView valueEditText,
            InputFilter[] spaceSanitizerFilter,
            ImageButton button,
            boolean enabled,
            ArrayAdapter adapter)
    {
        super(KEY, view, labelTextView, valueEditText, spaceSanitizerFilter);

        this.button = button;
        this.enabled = enabled;
        this.adapter = adapter;
    }

    @Override
    public final void bindItemListener(FieldListenerHost listener)
    {
        // The input is not null-checked here; the cast assumes the Builder's
        // TintAutoCompleteTextView.
        if(this.adapter != null)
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
    public final void setButtonAction(ActivityAware activity)
    {
        // Both an activity and showButton are required. Otherwise the listener is cleared and the
        // button hidden, overriding the visibility set during build.
        if(activity != null && this.enabled)
        {
            button.setOnClickListener(new ButtonClickListener(activity));
            button.setVisibility(View.VISIBLE);
        }else{
            button.setOnClickListener(null);
            button.setVisibility(View.GONE);
        }

    }

    /**
     * Suggestions stay as they were attached in build, because this field ignores the toggle.
     */
    @Override
    public final void setSuggestionsEnabled(boolean enabled)
    {
        // No-op for this field
    }

    @Override
    public final boolean updateValue(Object value)
    {
        String newValue = (String) value;
        // getFilteredText comes from FilteredTextField. equals is called on its result directly,
        // so that result is assumed non-null.
        String oldValue = getFilteredText();

        // Stores the current text rather than the argument. With text "Ann", the argument "Ann"
        // gives false and "Bob" gives true.
        boolean changed = !oldValue.equals(newValue);

        this.value = oldValue;

        return changed;
    }

    // -------------------------------------------------------------------------
    // ----------------------------- Button Click Listener ---------------------
    // -------------------------------------------------------------------------

    static final class ButtonClickListener implements View.OnClickListener
    {
        private final ActivityAware action;

        ButtonClickListener(ActivityAware action)
        {
            this.action = action;
        }

        @Override
        public final void onClick(View view)
        {
            // The clicked view is ignored; each click calls onButtonClick on the stored
            // ActivityAware.
            this.action.onButtonClick();
        }
    }

    // -------------------------------------------------------------------------
    // --------------------------------- Builder -------------------------------
    // -------------------------------------------------------------------------

    public static final class Builder
    {
        private final DestinationNameSpec spec;
        private final LayoutInflater inflater;
        private final LinearLayout parentLayout;

        public Builder(DestinationNameSpec spec, LayoutInflater inflater, LinearLayout parentLayout)
        {
            this.inflater = inflater;
            this.parentLayout = parentLayout;
            this.spec = spec;
        }

        public final DestinationNameField build()
        {
            // Inflate the view
            View view = this.inflater.inflate(R.layout.destination_name_field, this.parentLayout, false);
            TextView labelTextView = view.findViewById(R.id.destination_name_label);
            TintAutoCompleteTextView valueEditText = view.findViewById(R.id.destination_name_input);
            ImageButton button = view.findViewById(R.id.destination_name_button);

            // Sets only the initial visibility; setButtonAction later shows or hides the button
            // again.
            button.setVisibility(this.spec.showButton?View.VISIBLE:View.GONE);

            labelTextView.setText(this.spec.label);
            valueEditText.setHint(this.spec.hint);

            // Set suggestions if appropriate
            final ArrayAdapter adapter = this.spec.suggestions;
            // Unlike the account field, suggestions are attached even when the field is read-only.
            if (adapter != null)
            {
                valueEditText.setThreshold(1);
                valueEditText.setAdapter(adapter);
                // Added before setText below, so the preset value also runs the adapter filter.
                valueEditText.addTextChangedListener(new TextWatcher()
                {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        adapter.getFilter().filter(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }

            // Starts from the filters already on the view, so they stay at the end of the chain.
            InputFilter[] holder = valueEditText.getFilters();
            InputFilter[] emptyTransferFiltersHolder = new InputFilter[0];
            InputFilter[] blankTransferFiltersHolder = new InputFilter[0];

            ValueFilter emptyOnlySpaceFilter = null;

            // If specified, restrict the allowed characters
            if(!TextKt.isBlank(spec.allowedCharacters))
            {
                emptyOnlySpaceFilter = new ValueFilter(spec.allowedCharacters, spec.characterFilterMode);
                emptyTransferFiltersHolder = prependFilter(holder, emptyOnlySpaceFilter);
            }
            // Keeps the array with the character filter only if one was added; otherwise keeps the
            // view's own filters.
            holder = emptyTransferFiltersHolder.length==0?holder:emptyTransferFiltersHolder;

            // If a maximum length is set, limit the input to it
            if (this.spec.maxLength > 0)
            {
                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(this.spec.maxLength);
                emptyTransferFiltersHolder = prependFilter(holder, lengthFilter);

                InputFilter.LengthFilter sanitizerFilter = new InputFilter.LengthFilter(this.spec.maxLength);
                // The superclass array holds only this LengthFilter, or stays empty when there is
                // no maxLength.
                blankTransferFiltersHolder = prependFilter(blankTransferFiltersHolder, sanitizerFilter);

                holder = emptyTransferFiltersHolder;
            }

            InputFilter spacefilter = new InputSanitizerFilter();
            // The final order is sanitizer, length, value filter, then the view's original
            // filters. With both options set and one original filter F, the array is [sanitizer,
            // length, value, F].
            emptyTransferFiltersHolder = prependFilter(holder, spacefilter);

            valueEditText.setFilters(emptyTransferFiltersHolder);


            // Added after the filters are set and before setText, so it sees the preset value.
            valueEditText.addTextChangedListener(new DestinationTextWatcher());


            if (TextKt.isNotBlank(spec.value))
            {
                if(emptyOnlySpaceFilter != null)
                {
                    // The character filter is off only while the preset value is inserted, then
                    // turned back on for typing.
                    emptyOnlySpaceFilter.enabled = false;
                    valueEditText.setText(spec.value);
                    emptyOnlySpaceFilter.enabled = true;
                }else{
                    valueEditText.setText(spec.value);
                }
            }

            valueEditText.setEnabled(!this.spec.readOnly);

            // Return field wrapper
            return new DestinationNameField(view, labelTextView, valueEditText, blankTransferFiltersHolder, button, this.spec.showButton, adapter);
        }

        // Returns a copy of the filters with the given filter placed first
        private static InputFilter[] prependFilter(InputFilter[] filters, InputFilter filter)
        {
            // Copies into a new array one slot longer with the filter at index 0; the passed array
            // is left unchanged.
            InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 1, filters.length);
            result[0] = filter;
            return result;
        }
    }
}
