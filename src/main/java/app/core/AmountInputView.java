package app.core;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brarerix.mobile.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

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
        editText.setText(amount == null ? "" : amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
