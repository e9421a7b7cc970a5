package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** The text field of the orchestrator's address forms (inside a TextInputLayout). */
public class FormInputView extends TextInputEditText {

    public FormInputView(Context context) {
        super(context);
    }

    public FormInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
