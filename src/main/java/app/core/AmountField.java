/*
 * Wraps an inflated amount row around an AmountInputView. The Builder sets a currency-formatted
 * zero hint, any preset amount, an optional description line and the keyboard action.
 * hasValidInput then accepts only text that parses as a number greater than zero.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import oneapp.moneytransfer.R;
import kotlin.text.StringsKt;

public class AmountField extends MoneyTransferComponent2
{
    public static final FieldKey<AmountField> KEY = new FieldKey<>("AMOUNT", AmountField.class);

    public AmountInputView amountInput;

    private AmountField(View view, AmountInputView amountInput, EditText editText)
    {
        super(KEY, view, null, editText, Orientation.MIDDLE);

        this.amountInput = amountInput;
    }

    @Override
    public final boolean hasValidInput()
    {
        // Parses the text twice, and a failed parse returns null and stops the check before
        // compareTo runs. "12.50" passes, while "0", "0.00", "-5" and "abc" all fail.
        return StringsKt.toBigDecimalOrNull(this.amountInput.editText.getText().toString()) != null
                && StringsKt.toBigDecimalOrNull(this.amountInput.editText.getText().toString()).compareTo(BigDecimal.ZERO)>0;
    }

    // -------------------------------------------------------------------------
    // --------------------------------- Builder -------------------------------
    // -------------------------------------------------------------------------

    public static final class Builder
    {
        private final AmountSpec spec;
        private final LayoutInflater inflater;
        private final LinearLayout parentLayout;

        public Builder(AmountSpec spec, LayoutInflater inflater, LinearLayout parentLayout)
        {
            this.inflater = inflater;
            this.parentLayout = parentLayout;
            this.spec = spec;
        }

        public final AmountField build()
        {
            // Inflate the view
            View view = this.inflater.inflate(R.layout.amount_field, parentLayout, false);

            AmountInputView amountInput = view.findViewById(R.id.amount_input);
            EditText valueEditText = view.findViewById(R.id.amount_edit_text);
            TextView descTxt = view.findViewById(R.id.amount_description);

            // Set its hint
            amountInput.setHint(CurrencyFormats.getSymbolFormat(true).format(BigDecimal.ZERO));


            // With no preset amount the input stays empty and the hint shows.
            if (this.spec.amount != null)
            {
                amountInput.setAmount(this.spec.amount);
            }

            String disclaimerString = this.spec.description;
            // A null description hides the line with GONE, so it takes no layout space.
            if(disclaimerString!=null)
            {
                descTxt.setText(disclaimerString);
                descTxt.setVisibility(View.VISIBLE);
            }else{
                descTxt.setVisibility(View.GONE);
            }

            // Ensure the next button is always shown
            valueEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT);

            // Lastly, deal with 'enabled' for field
            amountInput.setEnabled(!this.spec.readOnly);

            // Return field wrapper
            return new AmountField(view, amountInput, valueEditText);
        }
    }
}
