package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Button/progress block view the generated bindings hold as a field (ImageTextBaseBinding.progress,
 * ProductHeaderBaseBinding left/right blocks, ConfirmationContentBinding buttons); no caller uses a
 * member of it beyond View, so it is a plain container.
 */
public class ButtonBinding extends FrameLayout {

    public ButtonBinding(Context context) {
        super(context);
    }

    public ButtonBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
