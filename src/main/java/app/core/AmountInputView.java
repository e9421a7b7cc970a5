package app.core;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brarerix.mobile.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParsePosition;

/** Amount input: one decimal edit text (id amount_edit_text) holding the amount as plain text, e.g. "12.50". */
public class AmountInputView extends LinearLayout {
    public final EditText editText;

    public AmountInputView(Context context) {
        this(context, null);
    }

    public AmountInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setId(R.id.amount_edit_text);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setAmount(BigDecimal amount) {
        // Plain text with the fraction digits of the format set, if any (two by default).
        int scale = decimalFormat != null ? decimalFormat.getMaximumFractionDigits() : 2;
        editText.setText(amount == null ? "" : amount.setScale(scale, RoundingMode.HALF_UP).toPlainString());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    /** Format the typed amount is read with (null: plain text such as "12.50"). */
    private DecimalFormat decimalFormat;
    /** ISO code of the amount's currency, shown as the input's content description. */
    private String currency;

    public void setDecimalFormat(DecimalFormat format) {
        this.decimalFormat = format;
    }

    public void setCurrency(String currencyCode) {
        this.currency = currencyCode;
        editText.setContentDescription(currencyCode);
    }

    /** The typed amount, or zero when the input is empty (the limit edit screen compares it at once), null when no amount. */
    public BigDecimal getAmount() {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            return BigDecimal.ZERO;
        }
        if (decimalFormat != null) {
            DecimalFormat format = (DecimalFormat) decimalFormat.clone();
            format.setParseBigDecimal(true);
            ParsePosition position = new ParsePosition(0);
            Number parsed = format.parse(text, position);
            if (parsed != null && position.getIndex() == text.length()) {
                return (BigDecimal) parsed;
            }
        }
        try {
            return new BigDecimal(text.replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
