package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A layout the binding classes hold by this type (root views and included rows): callers use only
// the View/ViewGroup API (setTag, setVisibility, inflating children into it).
public class ToolbarBinding3 extends FrameLayout {

    public ToolbarBinding3(Context context) {
        super(context);
    }

    public ToolbarBinding3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarBinding3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
