package app.core;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The digit shown in an ActivationDigitView: a new digit slides up and fades in
 * (DigitAnimations); an empty value clears it.
 */
public final class DigitInputView extends AppCompatTextView {
    /** The digit shown now; empty when none. */
    public String currentValue = "";

    public DigitInputView(Context context) {
        super(context);
    }

    public DigitInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setValue$activation_code_release(String value) {
        currentValue = value;
        setText(value);
        if (value.length() != 0) {
            AnimatorSet animators = new AnimatorSet();
            animators.playTogether(DigitAnimations.getTranslatorDigitYAnimator(this, false, 200L),
                    DigitAnimations.getFadeInDigitAnimator(this, false, 200L));
            animators.start();
        }
    }
}
