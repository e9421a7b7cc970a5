package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The delete key of the mobile payments PIN keyboard (id mp__pin_delete in mp__view_pin_keyboard).
 */
public final class PinDeleteButton extends AppCompatImageButton {
    public PinDeleteButton(Context context) {
        super(context);
    }

    public PinDeleteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
