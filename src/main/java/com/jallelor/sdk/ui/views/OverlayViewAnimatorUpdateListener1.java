/*
 * Binds an OverlayView to a ValueAnimator: on every animation frame it forwards the view and the
 * animator to a static OverlayView method.
 */
package com.jallelor.sdk.ui.views;

import android.animation.ValueAnimator;

public final class OverlayViewAnimatorUpdateListener1 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Set once in the constructor and passed unchanged to every forwarded update.
     */
    public final OverlayView view;

    public OverlayViewAnimatorUpdateListener1(OverlayView overlayView) {
        this.view = overlayView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The work of each frame happens in OverlayView; this class only supplies which view is
        // affected.
        OverlayView._lambda$4AuCA1USDCOn3imAdEo5C82AQiI(this.view, valueAnimator);
    }
}
