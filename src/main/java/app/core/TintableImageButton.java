/*
 * Image button that supports background and image tinting through two helpers. The constructor
 * wraps the context for tinting, checks the AppCompat theme, and loads tint attributes into a
 * background helper, then an image helper. Tint getters and setters are forwarded to the matching
 * helper, and each image change or drawable state change reapplies the tint so the current
 * drawable shows the tint for the present state.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.appcompat.widget.TintContextWrapper;
import androidx.appcompat.widget.ThemeUtils;
import androidx.core.view.TintableBackgroundView;
import androidx.core.widget.TintableImageSourceView;


public class TintableImageButton extends ImageButton implements TintableBackgroundView, TintableImageSourceView {
    /**
     * Final, yet null while the superclass constructor runs and may call the overridden setters;
     * that is why most methods check for null.
     */
    private final ImageViewHelper imageHelper;
    private final AppCompatBackgroundHelper backgroundHelper;

    public TintableImageButton(Context context) {
        this(context, (AttributeSet) null);
    }

    public TintableImageButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, androidx.appcompat.R.attr.imageButtonStyle);
    }

    public TintableImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The wrapped context lets tinted resources resolve while the view inflates.
        super(TintContextWrapper.wrap(context), attributeSet, defStyleAttr);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        AppCompatBackgroundHelper backgroundHelper = new AppCompatBackgroundHelper(this);
        this.backgroundHelper = backgroundHelper;
        // Reads tint attributes from the same attribute set and style, after the field is set so
        // later callbacks find the helper.
        backgroundHelper.loadFromAttributes(attributeSet, defStyleAttr);
        ImageViewHelper imageHelper = new ImageViewHelper(this);
        this.imageHelper = imageHelper;
        imageHelper.loadFromAttributes(attributeSet, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        // Reapplies both tints after the state changes, so a state-based color list picks the
        // color for the new state.
        super.drawableStateChanged();
        AppCompatBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        ImageViewHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.applyImageTint();
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        AppCompatBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            // Yields null before the helper exists, as during superclass construction.
            return backgroundHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        AppCompatBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            return backgroundHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    @Override
    public ColorStateList getSupportImageTintList() {
        ImageViewHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            return imageHelper.getImageTintList();
        }
        return null;
    }

    @Override
    public PorterDuff.Mode getSupportImageTintMode() {
        ImageViewHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            return imageHelper.getImageTintMode();
        }
        return null;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Reports overlap only when both the image helper and the superclass do.
        return this.imageHelper.hasOverlappingRendering() && super.hasOverlappingRendering();
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // The superclass sets the drawable first; the helper then updates its tint for that
        // background.
        super.setBackgroundDrawable(drawable);
        AppCompatBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable(drawable);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Same order as setBackgroundDrawable: the resource is applied, then the helper is told
        // its id.
        super.setBackgroundResource(resId);
        AppCompatBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A new image carries no tint, so the stored tint is applied to it at once.
        super.setImageBitmap(bitmap);
        ImageViewHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.applyImageTint();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        ImageViewHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.applyImageTint();
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Loading is left fully to the image helper, without a direct call to the superclass.
        this.imageHelper.setImageResource(resId);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ImageViewHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.applyImageTint();
        }
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        AppCompatBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            // Stored in the helper, which applies it; before construction ends the value is
            // dropped.
            backgroundHelper.setSupportBackgroundTintList(colorStateList);
        }
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        AppCompatBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(mode);
        }
    }

    @Override
    public void setSupportImageTintList(ColorStateList colorStateList) {
        ImageViewHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            // The image helper keeps the list and uses it on later image changes too.
            imageHelper.setImageTintList(colorStateList);
        }
    }

    @Override
    public void setSupportImageTintMode(PorterDuff.Mode mode) {
        ImageViewHelper imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.setImageTintMode(mode);
        }
    }
}
