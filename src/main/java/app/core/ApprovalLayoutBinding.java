package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A layout the binding classes hold by this type (root views and included rows): callers use only
// the View API (setTag, setVisibility).
public class ApprovalLayoutBinding extends FrameLayout {

    public ApprovalLayoutBinding(Context context) {
        super(context);
    }

    public ApprovalLayoutBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApprovalLayoutBinding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
