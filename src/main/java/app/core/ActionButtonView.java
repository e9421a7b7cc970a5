package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app's clickable field/button container that binding layouts hold (the adjust-amount action,
 * the address form's postal code and city fields); callers use it as a View (tag, click listener).
 */
public class ActionButtonView extends FrameLayout {

    public ActionButtonView(Context context) {
        super(context);
    }

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
