package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.core.aO;
import app.core.bD;
import app.core.bE;
import app.core.bj;
import app.core.fb;
import app.core.r;

/**
 * Tracks two tints for a view background: a user tint set through the setters, and an internal
 * tint derived from the background resource.
 */
class AppCompatBackgroundHelper {

    /**
     * -1 means the background did not come from a resource id.
     */
    private int backgroundResId = -1;

    private bE tmpInfo;

    private final aO drawableManager;

    private bE internalBackgroundTint;

    private bE backgroundTint;

    private final View view;

    AppCompatBackgroundHelper(View view) {
        this.view = view;
        this.drawableManager = aO.a();
    }

    // Applies the tint set on the view itself to the given drawable
    private boolean applyFrameworkTint(Drawable drawable) {
        if (this.tmpInfo == null) {
            this.tmpInfo = new bE();
        }
        bE tintInfo = this.tmpInfo;
        tintInfo.a = null;
        tintInfo.b = false;
        tintInfo.e = null;
        tintInfo.d = false;
        ColorStateList list = fb.e(this.view);
        if (list != null) {
            tintInfo.b = true;
            tintInfo.a = list;
        }
        PorterDuff.Mode mode = fb.j(this.view);
        if (mode != null) {
            tintInfo.d = true;
            tintInfo.e = mode;
        }
        if (!tintInfo.b && !tintInfo.d) {
            return false;
        }
        aO.c(drawable, tintInfo, this.view.getDrawableState());
        return true;
    }

    /**
     * True on SDK 21 itself, false below it, and above it only when an internal tint exists. For
     * example, SDK 19 gives false, SDK 21 gives true, and SDK 23 with no internal tint gives
     * false.
     */
    private boolean shouldApplyFrameworkTint() {
        int i = Build.VERSION.SDK_INT;
        if (i <= 21) {
            return i == 21;
        }
        if (this.internalBackgroundTint != null) {
            return true;
        }
        return false;
    }

    /**
     * Order of precedence: the view's own tint when applicable and present, then the user tint,
     * then the internal tint. A null background is left alone.
     */
    void applySupportBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            if (!shouldApplyFrameworkTint() || !applyFrameworkTint(background)) {
                bE tintInfo = this.backgroundTint;
                if (tintInfo != null) {
                    aO.c(background, tintInfo, this.view.getDrawableState());
                    return;
                }
                bE tintInfo2 = this.internalBackgroundTint;
                if (tintInfo2 != null) {
                    aO.c(background, tintInfo2, this.view.getDrawableState());
                }
            }
        }
    }

    /**
     * Setting only the mode keeps any tint list set earlier.
     */
    void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new bE();
        }
        bE tintInfo = this.backgroundTint;
        tintInfo.e = mode;
        tintInfo.d = true;
        applySupportBackgroundTint();
    }

    /**
     * A drawable set directly has no resource id, so the id resets to -1 and the internal tint is
     * dropped.
     */
    void onSetBackgroundDrawable(Drawable drawable) {
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] attrs = r.h.dT;
        bD styled = new bD(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
        View view = this.view;
        fb.e(view, view.getContext(), attrs, attributeSet, styled.e, defStyleAttr, 0);
        // The finally block recycles the styled attributes even when one of the reads throws.
        try {
            int i2 = r.h.dU;
            if (styled.e.hasValue(i2)) {
                this.backgroundResId = styled.e.getResourceId(i2, -1);
                ColorStateList list = this.drawableManager.b(this.view.getContext(), this.backgroundResId);
                if (list != null) {
                    setInternalBackgroundTint(list);
                }
            }
            int i3 = r.h.dR;
            if (styled.e.hasValue(i3)) {
                fb.e(this.view, styled.c(i3));
            }
            int i4 = r.h.dQ;
            if (styled.e.hasValue(i4)) {
                fb.a(this.view, bj.a(styled.e.getInt(i4, -1), null));
            }
        } finally {
            styled.e.recycle();
        }
    }

    PorterDuff.Mode getSupportBackgroundTintMode() {
        bE tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.e;
        }
        return null;
    }

    /**
     * Passing null removes the internal tint entirely, not just its list.
     */
    void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new bE();
            }
            bE tintInfo = this.internalBackgroundTint;
            tintInfo.a = colorStateList;
            tintInfo.b = true;
        } else {
            this.internalBackgroundTint = null;
        }
        applySupportBackgroundTint();
    }

    ColorStateList getSupportBackgroundTintList() {
        bE tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.a;
        }
        return null;
    }

    void onSetBackgroundResource(int resId) {
        this.backgroundResId = resId;
        aO manager = this.drawableManager;
        // With no drawable manager, the internal tint is cleared.
        setInternalBackgroundTint(manager != null ? manager.b(this.view.getContext(), resId) : null);
        applySupportBackgroundTint();
    }

    void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new bE();
        }
        bE tintInfo = this.backgroundTint;
        tintInfo.a = colorStateList;
        tintInfo.b = true;
        applySupportBackgroundTint();
    }
}
