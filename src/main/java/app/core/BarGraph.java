package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The graph panel the loan-details and settings-item layouts hold (ids itemBarGraph / loanBarGraph).
 * The bindings only keep it and use the plain View API on it.
 */
public class BarGraph extends FrameLayout {

    public BarGraph(Context context) {
        super(context);
    }

    public BarGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
