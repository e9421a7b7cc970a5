/*
 * PopupWindow that reads the AppCompat overlapAnchor and popupBackground attributes at
 * construction and applies overlap-anchor behaviour on every API level. From API 21 the flag is
 * passed to PopupWindowCompat. Below that, the flag is kept in a field, and each drop-down show or
 * update moves the popup up by the anchor's height.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.R;
import androidx.core.widget.PopupWindowCompat;

class OffsetPopupWindow extends PopupWindow {
    // before API 21 overlapping the anchor is emulated by shifting the vertical offset
    private static final boolean needsOffsetFix = (Build.VERSION.SDK_INT < 21);

    /**
     * Read only when needsOffsetFix is true; on newer platforms it stays false.
     */
    private boolean offsetEnabled;

    public OffsetPopupWindow(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init(paramContext, paramAttributeSet, paramInt, 0);
    }

    public OffsetPopupWindow(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
        super(paramContext, paramAttributeSet, paramInt1, paramInt2);
        init(paramContext, paramAttributeSet, paramInt1, paramInt2);
    }

    /**
     * Routes the flag either to the platform call or to the emulation field, never to both.
     */
    private void applyOverlapAnchor(boolean paramBoolean) {
        if (needsOffsetFix) {
            this.offsetEnabled = paramBoolean;
            return;
        }
        PopupWindowCompat.setOverlapAnchor(this, paramBoolean);
    }

    private void init(Context context, AttributeSet attributeSet, int paramInt1, int paramInt2) {
        StyledAttributes a = new StyledAttributes(context,
                context.obtainStyledAttributes(attributeSet, R.styleable.PopupWindow, paramInt1, paramInt2));
        // The overlap flag is applied only when the style sets it; otherwise the default behaviour
        // stays.
        if (a.typedArray.hasValue(R.styleable.PopupWindow_overlapAnchor)) {
            applyOverlapAnchor(a.typedArray.getBoolean(R.styleable.PopupWindow_overlapAnchor, false));
        }
        setBackgroundDrawable(a.getDrawable(R.styleable.PopupWindow_android_popupBackground));
        // Recycles the typed array after the last read; it must not be read after this point.
        a.typedArray.recycle();
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        int i = yOff;
        if (needsOffsetFix) {
            i = yOff;
            // A drop-down normally sits below the anchor, and subtracting the anchor's height
            // moves it up to the anchor's top. For example, yOff 10 with a 48px anchor becomes
            // -38.
            if (this.offsetEnabled) i = yOff - anchor.getHeight();
        }
        super.showAsDropDown(anchor, xOff, i);
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        int i = yOff;
        if (needsOffsetFix) {
            i = yOff;
            // Applies the same shift as the three-argument overload and leaves gravity untouched.
            if (this.offsetEnabled) i = yOff - anchor.getHeight();
        }
        super.showAsDropDown(anchor, xOff, i, gravity);
    }

    @Override
    public void update(View anchor, int xOff, int yOff, int width, int height) {
        int i = yOff;
        if (needsOffsetFix) {
            i = yOff;
            // Updates apply the shift too, so repositioning keeps the popup over the anchor
            // instead of below it.
            if (this.offsetEnabled) i = yOff - anchor.getHeight();
        }
        super.update(anchor, xOff, i, width, height);
    }
}
