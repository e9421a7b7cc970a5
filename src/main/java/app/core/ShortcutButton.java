package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Preset button of the transactions search's date sheet (3 months, 6 months, ...): a checkable button,
 * checked while the pending range equals its preset (TransactionDateSheetFragment.validateSelectedDatesAgainstShortcuts).
 */
public class ShortcutButton extends AppCompatRadioButton {
    public ShortcutButton(Context context) {
        super(context);
    }

    public ShortcutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
