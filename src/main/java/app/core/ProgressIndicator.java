package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The design system's indeterminate progress indicator. */
public class ProgressIndicator extends ProgressBar {

    public ProgressIndicator(Context context) {
        super(context);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
