package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What a card delegate (CardViewDelegate) acts on: the card view, its background drawable, its
 * minimum size, its shadow padding and its two padding flags. CardView's cardDelegate implements it.
 */
public interface OverlayHost extends CardViewHost {
    /** the card view itself */
    View getView();

    /** the card background the delegate set */
    Drawable getBackground();

    /** sets the card background (the delegate's shadow or round-rect drawable) */
    void setBackground(Drawable drawable);

    /** the minimum width and height the card's shadow needs */
    void setSize(int width, int height);

    /** the shadow padding; the card adds its content padding to it */
    void setPadding(int left, int top, int right, int bottom);

    /** whether content is inset so it does not overlap the rounded corners (preventCornerOverlap) */
    boolean isVisible();

    /** whether the shadow gets padding of its own on every API level (useCompatPadding) */
    boolean isEnabled();

    // The CardViewHost calls RoundRectDrawableDelegate makes, answered by the methods above.

    @Override
    default Drawable getCardBackground() {
        return getBackground();
    }

    @Override
    default boolean getPreventCornerOverlap() {
        return isVisible();
    }

    @Override
    default void setCardBackground(Drawable drawable) {
        setBackground(drawable);
    }

    @Override
    default void setMinWidthHeightInternal(int width, int height) {
        setSize(width, height);
    }

    @Override
    default void setShadowPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
