/*
 * Keeps the tint state for a view's background and reapplies it to the current background drawable
 * whenever the background or a tint changes. It holds two tint records: backgroundTint, filled by
 * the support setters, and internalBackgroundTint, derived from a background resource that
 * resolves to a ColorStateList. applySupportBackgroundTint is the one place that tints. It first
 * tries the tint list and mode stored on the view itself, then backgroundTint, then the internal
 * tint. loadFromAttributes reads the XML attributes, and the onSetBackground* methods keep the
 * state in step with later background changes.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;
import androidx.appcompat.R;

class AppCompatBackgroundHelper {

    /**
     * -1 means the background did not come from a resource; onSetBackgroundDrawable resets it, and
     * onSetBackgroundResource and loadFromAttributes set it.
     */
    private int backgroundResId = -1;

    /**
     * Scratch record reused by applyFrameworkTint. It is allocated on first use so each apply pass
     * avoids an allocation.
     */
    private TintInfo tmpInfo;

    private final DrawableManager drawableManager;

    /**
     * Tint derived from the background resource; null when that resource yields no ColorStateList.
     */
    private TintInfo internalBackgroundTint;

    /**
     * Tint set through the support setters; it wins over internalBackgroundTint when both exist,
     * and the getters report null until a setter has run.
     */
    private TintInfo backgroundTint;

    private final View view;

    AppCompatBackgroundHelper(View view) {
        this.view = view;
        this.drawableManager = DrawableManager.getInstance();
    }

    // Applies the tint set on the view itself to the given drawable
    private boolean applyFrameworkTint(Drawable drawable) {
        if (this.tmpInfo == null) {
            this.tmpInfo = new TintInfo();
        }
        TintInfo tintInfo = this.tmpInfo;
        // Clears the fields on every call so a list or mode read on an earlier call cannot leak
        // into this one.
        tintInfo.mTintList = null;
        tintInfo.mHasTintList = false;
        tintInfo.mTintMode = null;
        tintInfo.mHasTintMode = false;
        ColorStateList list = ViewCompat.getBackgroundTintList(this.view);
        if (list != null) {
            tintInfo.mHasTintList = true;
            tintInfo.mTintList = list;
        }
        PorterDuff.Mode mode = ViewCompat.getBackgroundTintMode(this.view);
        if (mode != null) {
            tintInfo.mHasTintMode = true;
            tintInfo.mTintMode = mode;
        }
        // With neither a list nor a mode on the view, this returns false and the caller falls back
        // to the helper's own tint records.
        if (!tintInfo.mHasTintList && !tintInfo.mHasTintMode) {
            return false;
        }
        DrawableManager.applyTintInfo(drawable, tintInfo, this.view.getDrawableState());
        return true;
    }

    /**
     * Below API 21 this is false, on exactly 21 it is true, and above 21 it is true only when an
     * internal tint exists. For example, on SDK 23 with no internal tint it returns false.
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

    void applySupportBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            // No background means nothing to tint. If the view's own tint was applied, the
            // helper's records are skipped; otherwise backgroundTint is used, or
            // internalBackgroundTint when backgroundTint is null.
            if (!shouldApplyFrameworkTint() || !applyFrameworkTint(background)) {
                TintInfo tintInfo = this.backgroundTint;
                if (tintInfo != null) {
                    DrawableManager.applyTintInfo(background, tintInfo, this.view.getDrawableState());
                    return;
                }
                TintInfo tintInfo2 = this.internalBackgroundTint;
                if (tintInfo2 != null) {
                    DrawableManager.applyTintInfo(background, tintInfo2, this.view.getDrawableState());
                }
            }
        }
    }

    void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        // The record is created lazily. Setting only the mode leaves the list fields untouched, so
        // mHasTintList stays false unless a list was set earlier.
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        TintInfo tintInfo = this.backgroundTint;
        tintInfo.mTintMode = mode;
        tintInfo.mHasTintMode = true;
        applySupportBackgroundTint();
    }

    void onSetBackgroundDrawable(Drawable drawable) {
        // A drawable set directly has no resource, so the resource id and the derived tint are
        // dropped. setInternalBackgroundTint already reapplies, so the tint is applied twice here.
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] attrs = R.styleable.ViewBackgroundHelper;
        TintTypedArray styled = TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, defStyleAttr, 0);
        View view = this.view;
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), attrs, attributeSet, styled.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            int i2 = R.styleable.ViewBackgroundHelper_android_background;
            if (styled.getWrappedTypeArray().hasValue(i2)) {
                // getResourceId returns -1 when the value is not a resource reference. The derived
                // tint is stored only when the lookup returns a non-null list.
                this.backgroundResId = styled.getWrappedTypeArray().getResourceId(i2, -1);
                ColorStateList list = this.drawableManager.loadColorStateList(this.view.getContext(), this.backgroundResId);
                if (list != null) {
                    setInternalBackgroundTint(list);
                }
            }
            int i3 = R.styleable.ViewBackgroundHelper_backgroundTint;
            if (styled.getWrappedTypeArray().hasValue(i3)) {
                // XML tint goes onto the view itself rather than into backgroundTint, so
                // applyFrameworkTint reads it back through ViewCompat.
                ViewCompat.setBackgroundTintList(this.view, styled.getColorStateList(i3));
            }
            int i4 = R.styleable.ViewBackgroundHelper_backgroundTintMode;
            if (styled.getWrappedTypeArray().hasValue(i4)) {
                ViewCompat.setBackgroundTintMode(this.view, DrawableUtils.parseTintMode(styled.getWrappedTypeArray().getInt(i4, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed array even when a lookup throws.
            styled.getWrappedTypeArray().recycle();
        }
    }

    PorterDuff.Mode getSupportBackgroundTintMode() {
        TintInfo tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.mTintMode;
        }
        return null;
    }

    /**
     * A non-null list is stored in a reused record; null drops the record entirely. Both paths
     * reapply the tint at once.
     */
    void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new TintInfo();
            }
            TintInfo tintInfo = this.internalBackgroundTint;
            tintInfo.mTintList = colorStateList;
            tintInfo.mHasTintList = true;
        } else {
            this.internalBackgroundTint = null;
        }
        applySupportBackgroundTint();
    }

    ColorStateList getSupportBackgroundTintList() {
        TintInfo tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.mTintList;
        }
        return null;
    }

    void onSetBackgroundResource(int resId) {
        this.backgroundResId = resId;
        DrawableManager manager = this.drawableManager;
        // The manager is checked for null before the lookup, and no manager means no internal
        // tint. The apply on the next line repeats the one setInternalBackgroundTint already did.
        setInternalBackgroundTint(manager != null ? manager.loadColorStateList(this.view.getContext(), resId) : null);
        applySupportBackgroundTint();
    }

    void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        TintInfo tintInfo = this.backgroundTint;
        tintInfo.mTintList = colorStateList;
        // mHasTintList becomes true even for a null list, so a null list passed here still counts
        // as set.
        tintInfo.mHasTintList = true;
        applySupportBackgroundTint();
    }
}
