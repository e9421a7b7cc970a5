package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root view of the login PIN pad layout (login_pin_pad). */
public class RootLayout extends FrameLayout {
    public RootLayout(Context context) {
        super(context);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
