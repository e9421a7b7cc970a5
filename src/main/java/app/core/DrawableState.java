package app.core;

import android.graphics.drawable.Drawable;

/**
 * What a DelegatingDrawable draws (the state of an action bar container's background, as in
 * appcompat's ActionBarContainer): in split mode (showFirst) only the first drawable; otherwise the
 * second one, then the overlay (the stacked background) while it is visible.
 */
final class DrawableState {
    boolean showFirst;
    Drawable first;
    Drawable second;
    Drawable overlay;
    boolean overlayVisible;
}
