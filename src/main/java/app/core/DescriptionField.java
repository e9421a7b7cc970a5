/*
 * Wraps an inflated description row as a FilteredTextField. The Builder builds the input's filter
 * chain from the spec: an optional allowed-character filter, an optional length limit, and then
 * the sanitizer placed in front. It sets the initial text with the character filter briefly
 * switched off. A second array holding only the length limit goes to the superclass.
 */
package app.core;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import oneapp.moneytransfer.R;

public class DescriptionField extends FilteredTextField
{
    public static final FieldKey<DescriptionField> KEY = new FieldKey<>("DESCRIPTION", DescriptionField.class);

    private DescriptionField(View view, TextView labelTxtView, InputView inputView, InputFilter[] spaceSanitizerFilter)
    {
        super(KEY, view, labelTxtView, inputView, spaceSanitizerFilter);
    }

    // -------------------------------------------------------------------------
    // --------------------------------- Builder -------------------------------
    // -------------------------------------------------------------------------

    public static final class Builder
    {
        private final DescriptionSpec spec;
        private final LayoutInflater inflater;
        private final LinearLayout parentLayout;

        public Builder(DescriptionSpec spec, LayoutInflater inflater, LinearLayout parentLayout)
        {
            this.inflater = inflater;
            this.parentLayout = parentLayout;
            this.spec = spec;
        }

        public final DescriptionField build()
        {
            // Inflate the view
            View view = inflater.inflate(R.layout.description_field, parentLayout, false);
            TextView labelTxtView = view.findViewById(R.id.description_label);
            InputView inputView = view.findViewById(R.id.description_input);

            // Set field text
            labelTxtView.setText(this.spec.label);
            inputView.setHint(this.spec.hint);

            // The first array becomes the input's filters. The second holds at most the
            // LengthFilter and is handed to the superclass constructor.
            InputFilter[] emptyTransferFiltersHolder = new InputFilter[0];
            InputFilter[] blankTransferFiltersHolder = new InputFilter[0];

            ValueFilter emptyOnlySpaceFilter = null;

            // If specified, restrict the allowed characters
            if(!TextKt.isBlank(spec.allowedCharacters))
            {
                emptyOnlySpaceFilter = new ValueFilter(spec.allowedCharacters, spec.characterFilterMode);
                emptyTransferFiltersHolder = prependFilter(emptyTransferFiltersHolder, emptyOnlySpaceFilter);
            }


            // If a maximum length is set, limit the input to it
            if (this.spec.maxLength > 0)
            {
                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(this.spec.maxLength);
                emptyTransferFiltersHolder = prependFilter(emptyTransferFiltersHolder, lengthFilter);

                InputFilter.LengthFilter sanitizerFilter = new InputFilter.LengthFilter(this.spec.maxLength);
                blankTransferFiltersHolder = prependFilter(blankTransferFiltersHolder, sanitizerFilter);
            }

            InputFilter spacefilter = new InputSanitizerFilter();
            // Each prependFilter call puts its filter in front. With both options set, the chain
            // runs sanitizer, then length, then value filter, in that order.
            emptyTransferFiltersHolder = prependFilter(emptyTransferFiltersHolder, spacefilter);



            inputView.setFilters(emptyTransferFiltersHolder);


            // A blank preset value is skipped, leaving the hint visible.
            if (TextKt.isNotBlank(spec.value))
            {
                if(emptyOnlySpaceFilter != null)
                {
                    // The character filter is off only while the preset value is set, so
                    // characters outside the allowed set can enter once. The length and sanitizer
                    // filters still apply. Turning it back on restricts later typing.
                    emptyOnlySpaceFilter.enabled = false;
                    inputView.setText(spec.value);
                    emptyOnlySpaceFilter.enabled = true;
                }else{
                    inputView.setText(spec.value);
                }
            }

            // Lastly, deal with 'enabled' for field
            inputView.setEnabled(!this.spec.readOnly);

            // Return field wrapper
            return new DescriptionField(view, labelTxtView, inputView, blankTransferFiltersHolder);
        }

        // Returns a copy of the filters with the given filter placed first
        private static InputFilter[] prependFilter(InputFilter[] filters, InputFilter filter)
        {
            // Builds a new array one slot longer, shifts the old entries right by one and puts the
            // filter at index 0. For example, [A, B] plus C gives [C, A, B], and the input array
            // is left unchanged.
            InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 1, filters.length);
            result[0] = filter;
            return result;
        }
    }
}
