package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's on/off switch that consent and identification layouts hold; callers read and set
 * whether it is checked and listen to its changes, as with any compound button.
 */
public class ToggleSwitch extends SwitchCompat {

    public ToggleSwitch(Context context) {
        super(context);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
