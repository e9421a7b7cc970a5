package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Card background for cards drawn without platform elevation (RoundRectDrawableDelegate): the
 * rounded rectangle in the card color plus a drawn shadow around it, gradient corners and edges,
 * 1.5 times deeper below than at the sides. Names are AndroidX CardView's, without the m prefix.
 */
final class RoundRectDrawableWithShadow extends Drawable {
    /** draws the rounded rectangle; set once by RoundRectDrawableDelegate.a() */
    static RoundRectHelper roundRectHelper;

    /** the routine that draws a card's rounded rectangle */
    interface RoundRectHelper {
        void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }

    ColorStateList background;
    boolean addPaddingForCorners = true;
    float cornerRadius;
    boolean dirty = true;
    final float insetShadow;
    float rawMaxShadowSize = -1.0f;
    float rawShadowSize = -1.0f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint cornerShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint edgeShadowPaint;
    private final RectF cardBounds = new RectF();
    private Path cornerShadowPath;
    /** the drawn shadow depth: 1.5 x the shadow size plus the inset */
    private float shadowSize;
    private final int shadowStartColor;
    private final int shadowEndColor;

    RoundRectDrawableWithShadow(Resources resources, ColorStateList backgroundColor, float radius, float shadowSize, float maxShadowSize) {
        this.shadowStartColor = resources.getColor(androidx.cardview.R.color.cardview_shadow_start_color);
        this.shadowEndColor = resources.getColor(androidx.cardview.R.color.cardview_shadow_end_color);
        this.insetShadow = resources.getDimensionPixelSize(androidx.cardview.R.dimen.cardview_compat_inset_shadow);
        setColor(backgroundColor);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        this.cornerRadius = (int) (radius + 0.5f);
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
        this.edgeShadowPaint.setAntiAlias(false);
        setShadowSize(shadowSize, maxShadowSize);
    }

    /** Sets the background color. */
    void setColor(ColorStateList color) {
        this.background = color == null ? ColorStateList.valueOf(0) : color;
        this.paint.setColor(this.background.getColorForState(getState(), this.background.getDefaultColor()));
    }

    /** Rounds to an even whole number of pixels, so the shadow splits evenly. */
    private static int toEven(float value) {
        int rounded = (int) (value + 0.5f);
        return rounded % 2 == 1 ? rounded - 1 : rounded;
    }

    /** Sets the shadow size and the maximum shadow size (the shadow is capped at the maximum). */
    void setShadowSize(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0.0f) {
            throw new IllegalArgumentException("Invalid shadow size " + shadowSize + ". Must be >= 0");
        }
        if (maxShadowSize < 0.0f) {
            throw new IllegalArgumentException("Invalid max shadow size " + maxShadowSize + ". Must be >= 0");
        }
        float shadow = toEven(shadowSize);
        float maxShadow = toEven(maxShadowSize);
        if (shadow > maxShadow) {
            shadow = maxShadow;
        }
        if (this.rawShadowSize == shadow && this.rawMaxShadowSize == maxShadow) {
            return;
        }
        this.rawShadowSize = shadow;
        this.rawMaxShadowSize = maxShadow;
        this.shadowSize = (int) ((shadow * RoundRectDrawable.SHADOW_MULTIPLIER) + this.insetShadow + 0.5f);
        this.dirty = true;
        invalidateSelf();
    }

    @Override
    public boolean getPadding(Rect padding) {
        int vertical = (int) Math.ceil(RoundRectDrawable.calculateVerticalPadding(this.rawMaxShadowSize, this.cornerRadius, this.addPaddingForCorners));
        int horizontal = (int) Math.ceil(RoundRectDrawable.calculateHorizontalPadding(this.rawMaxShadowSize, this.cornerRadius, this.addPaddingForCorners));
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.dirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.dirty) {
            buildComponents(getBounds());
            this.dirty = false;
        }
        // the shadow falls half its size lower than the card
        canvas.translate(0.0f, this.rawShadowSize / 2.0f);
        drawShadow(canvas);
        canvas.translate(0.0f, -this.rawShadowSize / 2.0f);
        RoundRectHelper helper = roundRectHelper;
        if (helper != null) {
            helper.drawRoundRect(canvas, this.cardBounds, this.cornerRadius, this.paint);
        } else if (RoundRectDrawable.roundRectHelper != null) {
            RoundRectDrawable.roundRectHelper.drawRoundRect(canvas, this.cardBounds, this.cornerRadius, this.paint);
        } else {
            canvas.drawRoundRect(this.cardBounds, this.cornerRadius, this.cornerRadius, this.paint);
        }
    }

    private void buildComponents(Rect bounds) {
        // the card leaves room for the maximum shadow: rawMaxShadowSize at the sides, 1.5 x it above
        // and below
        float verticalOffset = this.rawMaxShadowSize * RoundRectDrawable.SHADOW_MULTIPLIER;
        this.cardBounds.set(bounds.left + this.rawMaxShadowSize, bounds.top + verticalOffset, bounds.right - this.rawMaxShadowSize, bounds.bottom - verticalOffset);
        buildShadowCorners();
    }

    private void buildShadowCorners() {
        float radius = this.cornerRadius;
        RectF innerBounds = new RectF(-radius, -radius, radius, radius);
        RectF outerBounds = new RectF(innerBounds);
        outerBounds.inset(-this.shadowSize, -this.shadowSize);
        if (this.cornerShadowPath == null) {
            this.cornerShadowPath = new Path();
        } else {
            this.cornerShadowPath.reset();
        }
        // a quarter ring from the corner arc outwards by the shadow depth
        this.cornerShadowPath.setFillType(Path.FillType.EVEN_ODD);
        this.cornerShadowPath.moveTo(-radius, 0.0f);
        this.cornerShadowPath.rLineTo(-this.shadowSize, 0.0f);
        this.cornerShadowPath.arcTo(outerBounds, 180.0f, 90.0f, false);
        this.cornerShadowPath.arcTo(innerBounds, 270.0f, -90.0f, false);
        this.cornerShadowPath.close();
        float startRatio = radius / (radius + this.shadowSize);
        this.cornerShadowPaint.setShader(new RadialGradient(0.0f, 0.0f, radius + this.shadowSize,
                new int[]{this.shadowStartColor, this.shadowStartColor, this.shadowEndColor},
                new float[]{0.0f, startRatio, 1.0f}, Shader.TileMode.CLAMP));
        this.edgeShadowPaint.setShader(new LinearGradient(0.0f, -radius + this.shadowSize, 0.0f, -radius - this.shadowSize,
                new int[]{this.shadowStartColor, this.shadowStartColor, this.shadowEndColor},
                new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
        this.edgeShadowPaint.setAntiAlias(false);
    }

    /** Draws the four corners, each with the edge that follows it clockwise. */
    private void drawShadow(Canvas canvas) {
        float edgeShadowTop = -this.cornerRadius - this.shadowSize;
        float inset = this.cornerRadius + this.insetShadow + (this.rawShadowSize / 2.0f);
        float width = this.cardBounds.width() - (inset * 2.0f);
        float height = this.cardBounds.height() - (inset * 2.0f);
        boolean drawHorizontalEdges = width > 0.0f;
        boolean drawVerticalEdges = height > 0.0f;
        // top left, top edge
        int saved = canvas.save();
        canvas.translate(this.cardBounds.left + inset, this.cardBounds.top + inset);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawHorizontalEdges) {
            canvas.drawRect(0.0f, edgeShadowTop, width, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        // bottom right, bottom edge
        saved = canvas.save();
        canvas.translate(this.cardBounds.right - inset, this.cardBounds.bottom - inset);
        canvas.rotate(180.0f);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawHorizontalEdges) {
            canvas.drawRect(0.0f, edgeShadowTop, width, -this.cornerRadius + this.shadowSize, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        // bottom left, left edge
        saved = canvas.save();
        canvas.translate(this.cardBounds.left + inset, this.cardBounds.bottom - inset);
        canvas.rotate(270.0f);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0f, edgeShadowTop, height, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        // top right, right edge
        saved = canvas.save();
        canvas.translate(this.cardBounds.right - inset, this.cardBounds.top + inset);
        canvas.rotate(90.0f);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0f, edgeShadowTop, height, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean isStateful() {
        return (this.background != null && this.background.isStateful()) || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int color = this.background.getColorForState(stateSet, this.background.getDefaultColor());
        if (this.paint.getColor() == color) {
            return false;
        }
        this.paint.setColor(color);
        this.dirty = true;
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.cornerShadowPaint.setAlpha(alpha);
        this.edgeShadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
