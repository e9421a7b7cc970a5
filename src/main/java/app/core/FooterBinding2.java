package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A layout the binding classes hold by this type (root views and included rows): callers use only
// the View API (setTag, setVisibility).
public class FooterBinding2 extends FrameLayout {

    public FooterBinding2(Context context) {
        super(context);
    }

    public FooterBinding2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterBinding2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
