package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Card background for platform elevation (ElevationDelegateImpl): a rounded rectangle in the
 * card's background color whose outline casts the elevation shadow. With compat padding it is
 * inset by the shadow padding (see RoundRectDrawable), so cards line up with the cards drawn
 * without elevation.
 */
class CardShadowDrawable extends Drawable {
    private float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();
    /** the shadow padding (the card's max elevation) */
    private float padding;
    private boolean insetForPadding = false;
    private boolean insetForRadius = true;
    private ColorStateList background;

    CardShadowDrawable(ColorStateList backgroundColor, float radius) {
        this.radius = radius;
        setBackground(backgroundColor);
        updateBounds(null);
    }

    private void setBackground(ColorStateList color) {
        this.background = color == null ? ColorStateList.valueOf(0) : color;
        this.paint.setColor(this.background.getColorForState(getState(), this.background.getDefaultColor()));
    }

    /**
     * Sets the shadow padding and the two padding flags (useCompatPadding, preventCornerOverlap),
     * and lays the rectangle out again if any changed.
     */
    void updateShadow(float padding, boolean insetForPadding, boolean insetForRadius) {
        if (padding == this.padding && this.insetForPadding == insetForPadding && this.insetForRadius == insetForRadius) {
            return;
        }
        this.padding = padding;
        this.insetForPadding = insetForPadding;
        this.insetForRadius = insetForRadius;
        updateBounds(null);
        invalidateSelf();
    }

    float getMaxElevation() {
        return this.padding;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(this.boundsF, this.radius, this.radius, this.paint);
    }

    private void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        this.boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        this.boundsI.set(bounds);
        if (this.insetForPadding) {
            float vertical = RoundRectDrawable.calculateVerticalPadding(this.padding, this.radius, this.insetForRadius);
            float horizontal = RoundRectDrawable.calculateHorizontalPadding(this.padding, this.radius, this.insetForRadius);
            this.boundsI.inset((int) Math.ceil(horizontal), (int) Math.ceil(vertical));
            this.boundsF.set(this.boundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(this.boundsI, this.radius);
    }

    void setRadius(float radius) {
        if (radius == this.radius) {
            return;
        }
        this.radius = radius;
        updateBounds(null);
        invalidateSelf();
    }

    float getCornerRadius() {
        return this.radius;
    }

    void setBackgroundColor(ColorStateList color) {
        setBackground(color);
        invalidateSelf();
    }

    ColorStateList getBackgroundColor() {
        return this.background;
    }

    @Override
    public boolean isStateful() {
        return (this.background != null && this.background.isStateful()) || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int color = this.background.getColorForState(stateSet, this.background.getDefaultColor());
        if (color == this.paint.getColor()) {
            return false;
        }
        this.paint.setColor(color);
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
