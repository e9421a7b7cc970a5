/*
 * Gives a CompoundButton its button drawable and tint from XML attributes, and keeps a tint list
 * and mode set later so they can be reapplied. loadFromAttributes picks the drawable and passes
 * the tint attributes to CompoundButtonCompat. The setters store a value, raise its flag and call
 * applyTint, which wraps and mutates the current button drawable before tinting it. refresh
 * alternates: one call applies the tint, and the next call only clears the flag.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.appcompat.R;

class CompoundButtonTintHelper {
    private PorterDuff.Mode buttonTintMode;
    private final CompoundButton compoundButton;
    /**
     * These flags tell "never set" apart from "set to null", so a null tint list or mode that was
     * set on purpose is still applied.
     */
    private boolean hasButtonTint;
    private boolean hasButtonTintMode;
    private ColorStateList buttonTintList = null;
    private boolean suppressRefresh;

    CompoundButtonTintHelper(CompoundButton compoundButton) {
        this.buttonTintMode = null;
        this.hasButtonTint = false;
        this.hasButtonTintMode = false;
        this.compoundButton = compoundButton;
    }

    void refresh() {
        // A call that arrives while the flag is set clears it and skips the work, so the call
        // after that applies again.
        if (this.suppressRefresh) {
            this.suppressRefresh = false;
            return;
        }
        this.suppressRefresh = true;
        applyTint();
    }

    void setButtonTintList(ColorStateList colorStateList) {
        this.buttonTintList = colorStateList;
        this.hasButtonTint = true;
        applyTint();
    }

    void loadFromAttributes(AttributeSet attributeSet, int i) {
        boolean drawableSet;
        Context context = this.compoundButton.getContext();
        int[] attrs = R.styleable.CompoundButton;
        TintTypedArray styledAttributes = TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, i, 0);
        CompoundButton compoundButton = this.compoundButton;
        ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), attrs, attributeSet, styledAttributes.getWrappedTypeArray(), i, 0);
        try {
            // buttonCompat wins over android:button; the fallback below runs when buttonCompat is
            // absent, resolves to id 0, or names a resource that cannot be found.
            if (!styledAttributes.getWrappedTypeArray().hasValue(R.styleable.CompoundButton_buttonCompat)) {
                drawableSet = false;
            } else {
                int resourceId = styledAttributes.getWrappedTypeArray().getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resourceId == 0) {
                    drawableSet = false;
                } else {
                    try {
                        this.compoundButton.setButtonDrawable(AppCompatResources.getDrawable(this.compoundButton.getContext(), resourceId));
                        drawableSet = true;
                    } catch (Resources.NotFoundException ignored) {
                        drawableSet = false;
                    }
                }
            }
            if (!drawableSet && styledAttributes.getWrappedTypeArray().hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId2 = styledAttributes.getWrappedTypeArray().getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId2 != 0) {
                    this.compoundButton.setButtonDrawable(AppCompatResources.getDrawable(this.compoundButton.getContext(), resourceId2));
                }
            }
            if (styledAttributes.getWrappedTypeArray().hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(this.compoundButton, styledAttributes.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (styledAttributes.getWrappedTypeArray().hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // A missing value reads as -1, and parseTintMode then returns the null fallback,
                // which clears the mode.
                CompoundButtonCompat.setButtonTintMode(this.compoundButton, DrawableUtils.parseTintMode(styledAttributes.getWrappedTypeArray().getInt(R.styleable.CompoundButton_buttonTintMode, -1), (PorterDuff.Mode) null));
            }
        } finally {
            // The typed array is recycled in finally, so it is returned even when setting a
            // drawable throws.
            styledAttributes.getWrappedTypeArray().recycle();
        }
    }

    void applyTint() {
        Drawable drawable = CompoundButtonCompat.getButtonDrawable(this.compoundButton);
        if (drawable != null) {
            // With neither flag set, the drawable is left exactly as the button holds it.
            if (this.hasButtonTint || this.hasButtonTintMode) {
                // mutate gives this wrapper its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
                if (this.hasButtonTint) {
                    DrawableCompat.setTintList(wrapped, this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    DrawableCompat.setTintMode(wrapped, this.buttonTintMode);
                }
                if (wrapped.isStateful()) {
                    // Copying the button's current drawable state makes a stateful tint show the
                    // right colour at once, for example the checked colour on a checked button.
                    wrapped.setState(this.compoundButton.getDrawableState());
                }
                this.compoundButton.setButtonDrawable(wrapped);
            }
        }
    }

    int adjustWidthForDrawable(int i) {
        Drawable drawable;
        // From API 17 the width comes back unchanged. Below that, the button drawable's intrinsic
        // width is added when there is one, so 100 with a 32-pixel drawable gives 132.
        return (Build.VERSION.SDK_INT >= 17 || (drawable = CompoundButtonCompat.getButtonDrawable(this.compoundButton)) == null) ? i : i + drawable.getIntrinsicWidth();
    }

    void setButtonTintMode(PorterDuff.Mode mode) {
        this.buttonTintMode = mode;
        this.hasButtonTintMode = true;
        applyTint();
    }

    ColorStateList getButtonTintList() {
        return this.buttonTintList;
    }

    PorterDuff.Mode getButtonTintMode() {
        return this.buttonTintMode;
    }
}
