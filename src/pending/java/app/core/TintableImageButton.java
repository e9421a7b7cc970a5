package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;

import app.core.aI;
import app.core.aM;
import app.core.bA;
import app.core.bB;
import app.core.eY;
import app.core.fD;
import app.core.r;

public class TintableImageButton extends ImageButton implements eY, fD {
    private final aM imageHelper;
    private final aI backgroundHelper;

    public TintableImageButton(Context context) {
        this(context, (AttributeSet) null);
    }

    public TintableImageButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, r.b.z);
    }

    public TintableImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The context returned by bA.a, not the argument, reaches super; getContext() below
        // returns that one.
        super(bA.a(context), attributeSet, defStyleAttr);
        bB.c(getContext());
        // The helpers are assigned only after super returns. Overrides called from the ImageButton
        // constructor see null fields, which is why most of them check for null.
        aI backgroundHelper = new aI(this);
        this.backgroundHelper = backgroundHelper;
        // Background attributes are read before image attributes; both use the same defStyleAttr.
        backgroundHelper.b(attributeSet, defStyleAttr);
        aM imageHelper = new aM(this);
        this.imageHelper = imageHelper;
        imageHelper.b(attributeSet, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        // super runs first, so both helpers are notified after the drawable state has changed.
        super.drawableStateChanged();
        aI backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.a();
        }
        aM imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.c();
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        // The getters return null instead of throwing while a helper is still unassigned.
        aI backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            return backgroundHelper.d();
        }
        return null;
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        aI backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            return backgroundHelper.c();
        }
        return null;
    }

    @Override
    public ColorStateList getSupportImageTintList() {
        aM imageHelper = this.imageHelper;
        if (imageHelper != null) {
            return imageHelper.e();
        }
        return null;
    }

    @Override
    public PorterDuff.Mode getSupportImageTintMode() {
        aM imageHelper = this.imageHelper;
        if (imageHelper != null) {
            return imageHelper.d();
        }
        return null;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // imageHelper is dereferenced without a null check, so this must not run before the
        // constructor assigns it.
        return this.imageHelper.b() && super.hasOverlappingRendering();
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // The helper is told only after super has stored the new background.
        super.setBackgroundDrawable(drawable);
        aI backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.b(drawable);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        aI backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.e(resId);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Each image setter calls super first, then notifies imageHelper if it is already
        // assigned.
        super.setImageBitmap(bitmap);
        aM imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.c();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        aM imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.c();
        }
    }

    @Override
    public void setImageResource(int resId) {
        // super.setImageResource is not called and there is no null check; only imageHelper.a
        // receives resId.
        this.imageHelper.a(resId);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        aM imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.c();
        }
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        aI backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.e(colorStateList);
        }
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        aI backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.b(mode);
        }
    }

    @Override
    public void setSupportImageTintList(ColorStateList colorStateList) {
        aM imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.a(colorStateList);
        }
    }

    @Override
    public void setSupportImageTintMode(PorterDuff.Mode mode) {
        aM imageHelper = this.imageHelper;
        if (imageHelper != null) {
            imageHelper.a(mode);
        }
    }
}
