package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.Gravity;

import oneapp.ui.R;
import androidx.core.content.ContextCompat;

/**
 * Badge count drawable.
 */
public final class BadgeDrawable extends Drawable {
    private Paint backgroundPaint;
    private TextPaint textPaint;

    /**
     * Internal count.
     * The possible range for this value is [0, infinity).
     */
    private int level;
    /**
     * Null means nothing is drawn; it is set only by setCount.
     */
    private String text;

    /**
     * The final bounds to draw the background.
     */
    private RectF badgeRect;
    private float cornerRadius;
    private Rect insetBounds;
    private Rect gravityRect;

    /**
     * Horizontal inset of the badge bounds.
     */
    private int insetX;
    /**
     * Vertical inset of the badge bounds.
     */
    private int insetY;
    private int padding;
    private int gravity;

    private Rect textBounds;

    public BadgeDrawable(Context context) {
        final int backgroundStyle = R.color.badge_background;
        Resources res = context.getResources();

        gravity = Gravity.TOP | Gravity.RIGHT;

        // Used as both width and height of the badge square in onBoundsChange.
        padding = Math.round(res.getDimension(R.dimen.badge_size));
        cornerRadius = res.getDimension(R.dimen.badge_corner_radius);

        // Initialize the badge text paint.
        TextPaint textPaint = this.textPaint = new TextPaint();
        textPaint.setTypeface(FontLoader.getTextFont(context, true));
        textPaint.setColor(ContextCompat.getColor(context, R.color.badge_text));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(res.getDimension(R.dimen.badge_text_size));

        // Badge background paint.
        Paint badgePaint = this.backgroundPaint = new Paint();
        badgePaint.setColor(ContextCompat.getColor(context, backgroundStyle));
        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setAntiAlias(true);

        gravityRect = new Rect();
        badgeRect = new RectF();
        insetBounds = new Rect();

        textBounds = new Rect();
    }

    @Override
    public void draw(Canvas canvas) {
        // A zero count hides the whole badge, background included.
        if (text == null) {
            return;
        }
        // Draw badge background.
        canvas.drawRoundRect(badgeRect, cornerRadius, cornerRadius, backgroundPaint);
        // Draw badge text.
        final float centerX = badgeRect.centerX();
        final float centerY = badgeRect.centerY();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // drawText takes a baseline, so half the text height is added to the center, e.g. center
        // 30 and height 20 give baseline 40.
        final float y = centerY + ((textBounds.bottom - textBounds.top) / 2f);
        canvas.drawText(text, centerX, y, textPaint);
    }

    /**
     * Set the internal count. This will clamped to the [0, infinity) range.
     */
    public final void setCount(int count) {
        // Ensure count is in the valid range.
        count = Math.max(0, count);
        // Skips work and redraws when the count is unchanged; level starts at 0 with null text, so
        // a first setCount(0) is a no-op.
        if (count != this.level) {
            this.level = count;
            // Rebuild text.
            if (count == 0) {
                // No text for a zero count.
                this.text = null;
            } else if (count <= 99) {
                // Counts 1 to 99 show as digits; 100 and above show the infinity sign.
                this.text = Integer.toString(count);
            } else {
                // Utilise unicode character instead.
                this.text = "∞";
            }
            // Redraw with the new text.
            invalidateSelf();
        }
    }

    @Override
    public final int getOpacity() {
        // Rounded corners and setAlpha leave parts of the bounds uncovered or partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        // The badge is a padding-by-padding square in the top right of the inset bounds, e.g.
        // bounds 0,0,100,100 and padding 20 give 80,0,100,20.
        super.onBoundsChange(bounds);

        // Modify the size passed in based on the inset values.

        insetBounds.set(bounds);
        insetBounds.inset(insetX, insetY);

        // Calculate the drawing bounds according to the inset gravity.
        Gravity.apply(gravity, padding, padding, insetBounds, gravityRect);
        // Save the result of the calculation.

        badgeRect.set(gravityRect);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha goes to both paints so the background and the text fade together.
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }
}
