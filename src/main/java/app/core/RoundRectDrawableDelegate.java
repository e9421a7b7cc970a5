/*
 * Implements CardViewImpl by keeping a RoundRectDrawableWithShadow as the host's card background
 * and reading or changing its radius, shadow sizes, color and corner-padding flag. The creating
 * method c(host, context, ...) has to attach that drawable first, because every other method
 * reaches it through a cast of host.getCardBackground(). Methods that change the radius, the max
 * shadow or the padding flag end by calling j(), which reads padding from the drawable and
 * computes the host's minimum size with c() and d(). a() installs one draw routine into a static
 * field of the drawable class, and that routine reuses the bounds field.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.core.CardViewHost;
import app.core.CardViewImpl;
import app.core.RoundRectDrawableWithShadow;

class RoundRectDrawableDelegate implements CardViewImpl {
    /**
     * Scratch oval reused on every draw by the routine installed in a(), reset each time to a
     * square centered on the origin.
     */
    final RectF bounds = new RectF();

    private RoundRectDrawableWithShadow createRoundRect(Context context, ColorStateList colors, float radius, float shadowSize, float maxShadowSize) {
        return new RoundRectDrawableWithShadow(context.getResources(), colors, radius, shadowSize, maxShadowSize);
    }

    /**
     * Throws ClassCastException if the host's background is not a RoundRectDrawableWithShadow, so
     * this only works after c(host, context, ...) has attached one.
     */
    private RoundRectDrawableWithShadow getRoundRectDrawable(CardViewHost host) {
        return (RoundRectDrawableWithShadow) host.getCardBackground();
    }

    @Override
    public float a(CardViewHost host) {
        return getRoundRectDrawable(host).rawShadowSize;
    }

    @Override
    public void a() {
        // Assigned through the class name, so this draw routine replaces the one used by every
        // RoundRectDrawableWithShadow instance.
        RoundRectDrawableWithShadow.roundRectHelper = new RoundRectDrawableWithShadow.RoundRectHelper() {
            @Override
            public final void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                // Example: width 100 and corner radius 8 give straightWidth 100 - 16 - 1 = 83,
                // which is how far the frame moves between the left and right corner centers.
                float doubleRadius = cornerRadius * 2.0F;
                float straightWidth = bounds.width() - doubleRadius - 1.0F;
                float height = bounds.height();
                // Below 1 no arcs or strips are drawn; only the middle band at the end fills the
                // shape, which leaves square corners.
                if (cornerRadius >= 1.0F) {
                    // Draw the four corner arcs by rotating around the rectangle, then the top and bottom strips
                    float outerRadius = cornerRadius + 0.5F;
                    // The oval spans plus and minus outerRadius around the origin, so a 180 to 270
                    // degree arc from it is a quarter wedge whose point is at the current origin.
                    RectF arcBounds = RoundRectDrawableDelegate.this.bounds;
                    float negOuter = -outerRadius;
                    arcBounds.set(negOuter, negOuter, outerRadius, outerRadius);
                    // Saving here and restoring with restoreToCount keeps the translations and
                    // rotations away from the caller and from the drawRect calls below, which use
                    // unrotated coordinates.
                    int saveCount = canvas.save();
                    canvas.translate(bounds.left + outerRadius, bounds.top + outerRadius);
                    canvas.drawArc(RoundRectDrawableDelegate.this.bounds, 180.0F, 90.0F, true, paint);
                    canvas.translate(straightWidth, 0.0F);
                    // Each 90 degree turn swings the same quarter wedge onto the next corner
                    // clockwise; the move along the height uses height - 2r - 1 in the same way
                    // straightWidth is used along the width.
                    canvas.rotate(90.0F);
                    canvas.drawArc(RoundRectDrawableDelegate.this.bounds, 180.0F, 90.0F, true, paint);
                    canvas.translate(height - doubleRadius - 1.0F, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(RoundRectDrawableDelegate.this.bounds, 180.0F, 90.0F, true, paint);
                    canvas.translate(straightWidth, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(RoundRectDrawableDelegate.this.bounds, 180.0F, 90.0F, true, paint);
                    canvas.restoreToCount(saveCount);
                    float left = bounds.left;
                    float top = bounds.top;
                    // Top strip, outerRadius tall, reaching one pixel past outerRadius into the
                    // corner regions on each side; the next one does the same along the bottom.
                    canvas.drawRect(left + outerRadius - 1.0F, top, bounds.right - outerRadius + 1.0F, top + outerRadius, paint);
                    float leftEdge = bounds.left;
                    float bottom = bounds.bottom;
                    canvas.drawRect(leftEdge + outerRadius - 1.0F, bottom - outerRadius, bounds.right - outerRadius + 1.0F, bottom, paint);
                }
                // Middle band at full width between top + r and bottom - r; together with the two
                // strips it covers the parts the arcs leave out.
                canvas.drawRect(bounds.left, bounds.top + cornerRadius, bounds.right, bounds.bottom - cornerRadius, paint);
            }
        };
    }

    @Override
    public void a(CardViewHost host, float radius) {
        RoundRectDrawableWithShadow roundRect = getRoundRectDrawable(host);
        // NaN also passes because comparisons with NaN are false, and casting NaN to int gives 0,
        // so a NaN radius is stored as 0.
        if (!(radius < 0.0F)) {
            // Round to whole pixels
            float rounded = (int) (radius + 0.5F);
            // Example: 7.5 becomes 8 and 7.4 becomes 7. Only a changed value sets dirty and
            // invalidates, but padding is recomputed either way.
            if (roundRect.cornerRadius != rounded) {
                roundRect.cornerRadius = rounded;
                roundRect.dirty = true;
                roundRect.invalidateSelf();
            }
            // Runs even when the radius did not change, so the host's padding and minimum size are
            // refreshed on every valid call.
            j(host);
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Invalid radius ");
        builder.append(radius);
        builder.append(". Must be >= 0");
        // Negative radius: nothing is changed and the message includes the rejected value.
        throw new IllegalArgumentException(builder.toString());
    }

    @Override
    public float b(CardViewHost host) {
        return getRoundRectDrawable(host).rawMaxShadowSize;
    }

    @Override
    public float c(CardViewHost host) {
        RoundRectDrawableWithShadow roundRect = getRoundRectDrawable(host);
        float shadowSize = roundRect.rawMaxShadowSize;
        // Example with cornerRadius 8, insetShadow 2, rawMaxShadowSize 4: max(4, 8 + 2 + 2) * 2 +
        // (4 + 2) * 2 = 24 + 12 = 36.
        return Math.max(shadowSize, roundRect.cornerRadius + roundRect.insetShadow + shadowSize / 2.0F) * 2.0F + (roundRect.rawMaxShadowSize + roundRect.insetShadow) * 2.0F;
    }

    @Override
    public void c(CardViewHost cardview, float radius) {
        RoundRectDrawableWithShadow cardBackground = this.getRoundRectDrawable(cardview);
        // Keeps rawShadowSize and replaces the second argument; e() does the reverse and keeps
        // rawMaxShadowSize.
        cardBackground.setShadowSize(cardBackground.rawShadowSize, radius);
        this.j(cardview);
    }

    @Override
    public void c(CardViewHost host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        RoundRectDrawableWithShadow background = createRoundRect(context, backgroundColor, radius, elevation, maxElevation);
        // host.getPreventCornerOverlap() is copied into addPaddingForCorners before the drawable
        // is attached, the same step h() repeats later.
        background.addPaddingForCorners = host.getPreventCornerOverlap();
        // Invalidated before being attached; j() must come after setCardBackground because it
        // reads the drawable back from the host.
        background.invalidateSelf();
        host.setCardBackground(background);
        j(host);
    }

    @Override
    public float d(CardViewHost host) {
        RoundRectDrawableWithShadow roundRect = getRoundRectDrawable(host);
        float shadowSize = roundRect.rawMaxShadowSize;
        // Same as c() with the shadow scaled by 1.5. Example with cornerRadius 8, insetShadow 2,
        // rawMaxShadowSize 4: max(4, 8 + 2 + 3) * 2 + (6 + 2) * 2 = 26 + 16 = 42.
        return Math.max(shadowSize, roundRect.cornerRadius + roundRect.insetShadow + shadowSize * 1.5F / 2.0F) * 2.0F + (roundRect.rawMaxShadowSize * 1.5F + roundRect.insetShadow) * 2.0F;
    }

    @Override
    public void d(CardViewHost host, ColorStateList values) {
        RoundRectDrawableWithShadow roundRect = getRoundRectDrawable(host);
        // setColor is followed by invalidateSelf so the new colors get drawn.
        roundRect.setColor(values);
        roundRect.invalidateSelf();
    }

    @Override
    public ColorStateList e(CardViewHost host) {
        return getRoundRectDrawable(host).background;
    }

    @Override
    public void e(CardViewHost host, float size) {
        RoundRectDrawableWithShadow roundRect = getRoundRectDrawable(host);
        // Unlike the other shadow setter, this does not call j(), so padding and minimum size are
        // not recomputed here.
        roundRect.setShadowSize(size, roundRect.rawMaxShadowSize);
    }

    /**
     * No work is needed here.
     */
    @Override
    public void f(CardViewHost host) {
    }

    @Override
    public void h(CardViewHost host) {
        RoundRectDrawableWithShadow roundRect = getRoundRectDrawable(host);
        roundRect.addPaddingForCorners = host.getPreventCornerOverlap();
        // The new flag changes the drawable's padding, so it is redrawn and j() copies the new
        // padding to the host.
        roundRect.invalidateSelf();
        j(host);
    }

    @Override
    public float i(CardViewHost host) {
        return getRoundRectDrawable(host).cornerRadius;
    }

    @Override
    public void j(CardViewHost host) {
        // Filled in by getPadding with the drawable's padding on each side.
        Rect shadowPadding = new Rect();
        getRoundRectDrawable(host).getPadding(shadowPadding);
        // Fractions round up, so the example values from c() and d() give 36 and 42, while 35.2
        // would give 36.
        host.setMinWidthHeightInternal((int) Math.ceil(c(host)), (int) Math.ceil(d(host)));
        host.setShadowPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right, shadowPadding.bottom);
    }
}
