package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The step indicator of the pricing introduction's layout (OnboardingBindingBase.stepIndicator): a
 * row of the onboarding's steps. Nothing in the code sets it; the layout gives it its content.
 */
public class StepIndicator extends LinearLayout {

    public StepIndicator(Context context) {
        super(context);
    }

    public StepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
