package app.core;

import android.graphics.drawable.Drawable;

/**
 * The card host as RoundRectDrawableDelegate (the card delegate for cards drawn without platform
 * elevation) calls it. It is OverlayHost under the short names: OverlayHost implements these
 * methods on top of its own.
 */
public interface cj {
    /** the card background (OverlayHost.getBackground) */
    Drawable b();

    /** whether content must not overlap the rounded corners (OverlayHost.isVisible) */
    boolean d();

    /** sets the card background (OverlayHost.setBackground) */
    void c(Drawable drawable);

    /** the minimum size the shadow needs (OverlayHost.setSize) */
    void d(int width, int height);

    /** the shadow padding (OverlayHost.setPadding) */
    void d(int left, int top, int right, int bottom);
}
