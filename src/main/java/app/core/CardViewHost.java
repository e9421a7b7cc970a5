package app.core;

import android.graphics.drawable.Drawable;

/**
 * The card host as RoundRectDrawableDelegate (the card delegate for cards drawn without platform
 * elevation) calls it, under AndroidX CardView's names for these calls. OverlayHost implements
 * these methods on top of its own.
 */
public interface CardViewHost {
    /** the card background (OverlayHost.getBackground) */
    Drawable getCardBackground();

    /** whether content must not overlap the rounded corners (OverlayHost.isVisible) */
    boolean getPreventCornerOverlap();

    /** sets the card background (OverlayHost.setBackground) */
    void setCardBackground(Drawable drawable);

    /** the minimum size the shadow needs (OverlayHost.setSize) */
    void setMinWidthHeightInternal(int width, int height);

    /** the shadow padding (OverlayHost.setPadding) */
    void setShadowPadding(int left, int top, int right, int bottom);
}
