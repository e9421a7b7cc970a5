/*
 * Adapts a ValueAnimator frame callback into a call to a static OverlayView method, passing the
 * overlay view stored at construction.
 */
package com.jallelor.sdk.ui.views;

import android.animation.ValueAnimator;

public final class OverlayViewAnimatorUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The single view this listener drives; it is final, so one listener instance never switches
     * views.
     */
    public final OverlayView view;

    public OverlayViewAnimatorUpdateListener2(OverlayView overlayView) {
        this.view = overlayView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Runs on each frame with the animator, so OverlayView can read the animator's state for
        // that frame.
        OverlayView._lambda$CVUn9IsntA3i1a_eV17RNtvgnFw(this.view, valueAnimator);
    }
}
