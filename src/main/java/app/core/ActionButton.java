package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

// oneapp.agreementswidgets.actionbuttons.ActionButton: the app's action button; callers set its
// label (setText) and click listener, and treat it as a Button.
public class ActionButton extends Button {

    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
