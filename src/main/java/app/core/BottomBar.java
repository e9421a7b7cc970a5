package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The bar at the bottom of a form screen that holds its buttons (and the progress while busy). */
public class BottomBar extends LinearLayout {

    public BottomBar(Context context) {
        super(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
