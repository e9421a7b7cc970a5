package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The header panel of the progress layouts (ProgressBaseBinding.headerView), shown once data is there.
 * The bindings only keep it and set its tag and visibility.
 */
public class RefreshLayout extends FrameLayout {

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
