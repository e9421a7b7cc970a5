/*
 * Relays each frame of a ValueAnimator, together with the overlay view given at construction, to
 * its own static OverlayView method.
 */
package com.jallelor.sdk.ui.views;

import android.animation.ValueAnimator;

public final class OverlayViewAnimatorUpdateListener4 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Captured once by the constructor; each update call forwards this same view.
     */
    public final OverlayView view;

    public OverlayViewAnimatorUpdateListener4(OverlayView overlayView) {
        this.view = overlayView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Delegates the whole frame update; this listener holds no state beyond the view
        // reference.
        OverlayView._lambda$ycYgYHqy15_W5eACpNkCNBQUfUI(this.view, valueAnimator);
    }
}
