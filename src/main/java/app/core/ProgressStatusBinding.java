package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The status panel of the detail layouts (statusView: shown when a request is closed). Despite its name the
 * bindings hold it as a view (they cast it to View) and only set its tag and visibility.
 */
public class ProgressStatusBinding extends FrameLayout {

    public ProgressStatusBinding(Context context) {
        super(context);
    }

    public ProgressStatusBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
