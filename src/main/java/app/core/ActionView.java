package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The action area of a screen or row (a layout's container for its action buttons); the bindings
 * show, hide, enable it and set its click listener as for any view.
 */
public class ActionView extends FrameLayout {
    public ActionView(Context context) {
        super(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
