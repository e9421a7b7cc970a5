package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The content block of an activation conversation step (question and answers), hidden until the
 * step's arrival animation starts.
 */
public class StepContentView extends LinearLayout {
    public StepContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public StepContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public StepContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
