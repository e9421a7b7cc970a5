/*
 * Renders one of two child drawables held in a shared DrawableState. When showFirst is set, first
 * is drawn; otherwise second is drawn and an overlay may be painted over it. Drawing and outline
 * both read the state at call time, so changes to it show on the next draw.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

// Draws the first drawable of the state when showFirst is set, otherwise
// the second one followed by the overlay when it is visible.
final class DelegatingDrawable extends Drawable {
    /**
     * Shared state; the child drawables are read from here on every call, not copied.
     */
    final DrawableState delegate;

    /**
     * 0 is PixelFormat.UNKNOWN, so callers cannot assume the result is opaque or transparent.
     */
    public final @Override int getOpacity() {
        return 0;
    }

    /**
     * Alpha and color filter are not forwarded to any child drawable.
     */
    public final @Override void setAlpha(int alpha) {
    }

    public final @Override void setColorFilter(ColorFilter colorFilter) {
    }

    public DelegatingDrawable(DrawableState state) {
        delegate = state;
    }

    /**
     * Uses the same showFirst choice as draw so the outline matches what is painted; a null child
     * leaves the outline untouched.
     */
    public final @Override void getOutline(Outline outline) {
        if (delegate.showFirst) {
            if (delegate.first != null) {
                delegate.first.getOutline(outline);
            }
        } else {
            if (delegate.second != null) {
                delegate.second.getOutline(outline);
            }
        }
    }

    public final @Override void draw(Canvas canvas) {
        if (delegate.showFirst) {
            if (delegate.first != null) {
                delegate.first.draw(canvas);
            }
        } else {
            if (delegate.second != null) {
                delegate.second.draw(canvas);
            }

            // Drawn after second so it lands on top; it never appears while showFirst is set.
            if (delegate.overlay != null && delegate.overlayVisible) {
                delegate.overlay.draw(canvas);
            }
        }
    }
}
