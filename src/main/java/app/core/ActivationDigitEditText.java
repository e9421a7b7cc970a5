package app.core;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input field of an ActivationCodeView: it takes the typed digits while lying, invisible,
 * over the row of ActivationDigitViews that show them.
 */
public final class ActivationDigitEditText extends AppCompatEditText {

    public ActivationDigitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
    }

    // bit 2 of mask means the attribute set was left out by the caller
    public ActivationDigitEditText(Context context, AttributeSet attrs, int mask, byte marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }
}
