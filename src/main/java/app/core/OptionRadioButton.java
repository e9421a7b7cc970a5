package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button of an option list (e.g. the documents of the optical mean's selection screen). */
public class OptionRadioButton extends AppCompatRadioButton {

    public OptionRadioButton(Context context) {
        super(context);
    }

    public OptionRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
