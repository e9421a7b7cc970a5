package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root of the orchestrator's address form layouts: the fields stacked vertically. */
public class FormRootLayout extends LinearLayout {

    public FormRootLayout(Context context) {
        this(context, null);
    }

    public FormRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
