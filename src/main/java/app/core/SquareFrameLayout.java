/*
 * Frame layout that becomes square when only one axis is constrained. It takes that axis's size
 * for both sides and measures its children against the same square constraint. Any other mix of
 * modes falls back to normal FrameLayout measuring.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Takes the bounded side as the size of both sides when the other side is unspecified
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        boolean widthBounded = mode == 1073741824 || mode == Integer.MIN_VALUE;
        boolean heightBounded = mode2 == 1073741824 || mode2 == Integer.MIN_VALUE;
        boolean widthUnspecified = mode == 0;
        boolean heightUnspecified = mode2 == 0;
        // Example: width bounded at 300 with height unspecified gives a 300 by 300 view, and the
        // children are measured with the width spec on both axes.
        if (widthBounded && heightUnspecified) {
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(size, size);
            measureChildren(widthMeasureSpec, widthMeasureSpec);
        } else if (widthUnspecified && heightBounded) {
            int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(size2, size2);
            measureChildren(heightMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
