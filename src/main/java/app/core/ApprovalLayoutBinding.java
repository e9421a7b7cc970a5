package app.core;

import android.content.Context;
import android.util.AttributeSet;

// A layout the binding classes hold by this type (root views and included rows): the same plain
// container as ToolbarBinding3, under the name these bindings use; callers use only the View API.
public class ApprovalLayoutBinding extends ToolbarBinding3 {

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
