package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Shadow geometry of the cards drawn without platform elevation: the shadow padding a card needs
 * around its content, and the routine that draws the cards' rounded rectangles (the delegates set
 * it once, in CardViewDelegate.initStatic).
 */
final class RoundRectDrawable {
    /** the vertical shadow is 1.5 times the horizontal one (light comes from above) */
    static final float SHADOW_MULTIPLIER = 1.5f;
    /** cos(45 degrees): how far a rounded corner reaches in from the square corner */
    static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    /** draws every card's rounded rectangle */
    static RoundRectHelper roundRectHelper;

    private RoundRectDrawable() {
    }

    interface RoundRectHelper {
        void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }

    /**
     * Padding above and below the content: 1.5 x the shadow size, plus the part of the corner
     * radius the rounded corner cuts off when content must not overlap the corners.
     */
    static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) ((maxShadowSize * SHADOW_MULTIPLIER) + ((1.0d - COS_45) * cornerRadius));
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    /** Padding left and right of the content: the shadow size, plus the corner part as above. */
    static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + ((1.0d - COS_45) * cornerRadius));
        }
        return maxShadowSize;
    }
}
