/*
 * Manages the image drawable and its tint for one ImageView, combining tint from XML attributes,
 * explicit setters and the view's own compat tint values. loadFromAttributes reads the source
 * drawable and tint attributes at inflation. setImageResource, setImageTintList and
 * setImageTintMode each change state and then call applyImageTint. applyImageTint first tries the
 * view's compat tint when needsInternalTint allows it, then falls back to imageTint and then to
 * drawableTint.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.AppCompatAccess;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

public class ImageViewHelper {
    /**
     * Scratch holder that applyAppCompatTint refills from the view on every call.
     */
    private TintInfo internalTint;
    /**
     * Values from setImageTintList and setImageTintMode; once created, it takes precedence over
     * drawableTint in applyImageTint.
     */
    private TintInfo imageTint;
    private final ImageView view;
    /**
     * Last fallback tint; above API 21 it also decides whether the compat path in
     * needsInternalTint runs.
     */
    private TintInfo drawableTint;

    public ImageViewHelper(ImageView view) {
        this.view = view;
    }

    /**
     * True on API 21 exactly, above 21 only when drawableTint is non-null, and false below 21; for
     * example, SDK 28 with a null drawableTint gives false, so applyImageTint skips the compat
     * path.
     */
    private boolean needsInternalTint() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt > 21) {
            return this.drawableTint != null;
        }
        return sdkInt == 21;
    }

    /**
     * Applies the view's ImageViewCompat tint list and mode to d using the current drawable state;
     * returns false and leaves d untouched when neither is set, so the caller falls back to
     * imageTint or drawableTint.
     */
    private boolean applyAppCompatTint(Drawable d) {
        if (this.internalTint == null) {
            this.internalTint = new TintInfo();
        }
        // TintInfo: a tint list and a tint mode, each with a flag saying whether it is set
        TintInfo tint = this.internalTint;
        // Clear the previous call's values first so a tint since removed from the view is not
        // applied again.
        tint.mTintList = null;
        tint.mHasTintList = false;
        tint.mTintMode = null;
        tint.mHasTintMode = false;
        ColorStateList list = ImageViewCompat.getImageTintList(this.view);
        if (list != null) {
            tint.mHasTintList = true;
            tint.mTintList = list;
        }
        PorterDuff.Mode mode = ImageViewCompat.getImageTintMode(this.view);
        if (mode != null) {
            tint.mHasTintMode = true;
            tint.mTintMode = mode;
        }
        if (!tint.mHasTintList && !tint.mHasTintMode) {
            return false;
        }
        DrawableManager.applyTintInfo(d, tint, this.view.getDrawableState());
        return true;
    }

    /**
     * Resource id 0 clears the image; otherwise the drawable is loaded through ColorResources,
     * passed to fixDrawable when non-null, and set even if null, then tint is reapplied so the new
     * drawable gets the current tint.
     */
    public void setImageResource(int id) {
        Drawable drawable;
        if (id != 0) {
            drawable = ColorResources.getDrawable(this.view.getContext(), id);
            if (drawable != null) {
                AppCompatAccess.fixDrawable(drawable);
            }
            this.view.setImageDrawable(drawable);
        } else {
            this.view.setImageDrawable(null);
        }
        applyImageTint();
    }

    /**
     * Marks the list as set even when tintList is null; because imageTint now exists, drawableTint
     * is no longer used by applyImageTint.
     */
    void setImageTintList(ColorStateList tintList) {
        if (this.imageTint == null) {
            this.imageTint = new TintInfo();
        }
        TintInfo tintInfo = this.imageTint;
        tintInfo.mTintList = tintList;
        tintInfo.mHasTintList = true;
        applyImageTint();
    }

    /**
     * Shares the same TintInfo as setImageTintList, so a list stored earlier is kept alongside the
     * new mode.
     */
    void setImageTintMode(PorterDuff.Mode tintMode) {
        if (this.imageTint == null) {
            this.imageTint = new TintInfo();
        }
        TintInfo tintInfo = this.imageTint;
        tintInfo.mTintMode = tintMode;
        tintInfo.mHasTintMode = true;
        applyImageTint();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] attrResIds = AppResources5.ImageViewAttrs.ALL;
        StyledAttributes styledAttributes = new StyledAttributes(context, context.obtainStyledAttributes(attrs, attrResIds, defStyleAttr, 0));
        ImageView imageView = this.view;
        // Records the resolved attributes for the view through saveAttributeDataForStyleable
        // before any are read.
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), attrResIds, attrs, styledAttributes.typedArray, defStyleAttr, 0);
        try {
            int srcResId = AppResources5.ImageViewAttrs.SRC;
            Drawable setImageResId = this.view.getDrawable();
            // The src attribute is used only when the view has no drawable yet, with -1 marking an
            // absent id; an already set drawable is never replaced, but either drawable still goes
            // through fixDrawable below.
            if (setImageResId == null && (srcResId = styledAttributes.typedArray.getResourceId(srcResId, -1)) != -1 && (setImageResId = ColorResources.getDrawable(this.view.getContext(), srcResId)) != null) {
                this.view.setImageDrawable(setImageResId);
            }
            if (setImageResId != null) {
                AppCompatAccess.fixDrawable(setImageResId);
            }
            int imageTintIndex = AppResources5.ImageViewAttrs.TINT;
            if (styledAttributes.typedArray.hasValue(imageTintIndex)) {
                // XML tint goes onto the view through ImageViewCompat rather than into imageTint.
                ImageViewCompat.setImageTintList(this.view, styledAttributes.getColorStateList(imageTintIndex));
            }
            int tintModeIndex = AppResources5.ImageViewAttrs.TINT_MODE;
            if (styledAttributes.typedArray.hasValue(tintModeIndex)) {
                // A missing value reads as -1 and parseTintMode falls back to null, so an
                // unrecognised mode sets a null tint mode.
                ImageViewCompat.setImageTintMode(this.view, DrawableUtils.parseTintMode(styledAttributes.typedArray.getInt(tintModeIndex, -1), null));
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            styledAttributes.typedArray.recycle();
        }
    }

    /**
     * Returns false only on API 21+ with a RippleDrawable background; any other background,
     * including none, gives true.
     */
    boolean hasOverlappingRendering() {
        Drawable background = this.view.getBackground();
        if (Build.VERSION.SDK_INT >= 21 && (background instanceof RippleDrawable)) {
            return false;
        }
        return true;
    }

    void applyImageTint() {
        Drawable p = this.view.getDrawable();
        if (p != null) {
            AppCompatAccess.fixDrawable(p);
        }
        if (p != null) {
            // A successful compat tint ends the method, so imageTint and drawableTint are not
            // applied on top of it.
            if (needsInternalTint() && applyAppCompatTint(p)) {
                return;
            }
            TintInfo tintInfo = this.imageTint;
            if (tintInfo != null) {
                ImageView imageView = this.view;
                DrawableManager.applyTintInfo(p, tintInfo, imageView.getDrawableState());
            } else {
                TintInfo tintInfo2 = this.drawableTint;
                if (tintInfo2 != null) {
                    ImageView imageView2 = this.view;
                    DrawableManager.applyTintInfo(p, tintInfo2, imageView2.getDrawableState());
                }
            }
        }
    }

    /**
     * Both getters return null until a setter has created imageTint; after only the list was set,
     * the mode is still null.
     */
    PorterDuff.Mode getImageTintMode() {
        TintInfo tintInfo = this.imageTint;
        if (tintInfo != null) {
            return tintInfo.mTintMode;
        }
        return null;
    }

    ColorStateList getImageTintList() {
        TintInfo tintInfo = this.imageTint;
        if (tintInfo != null) {
            return tintInfo.mTintList;
        }
        return null;
    }
}
