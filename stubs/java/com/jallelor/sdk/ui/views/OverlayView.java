// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// The animated face frame over the camera preview: its scale, alpha, progress and colour follow animators.
public class OverlayView extends View {
    float scale = 1f;
    float overlayAlpha = 1f;
    float progress;
    int colour;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static void _lambda$4AuCA1USDCOn3imAdEo5C82AQiI(OverlayView view, ValueAnimator animator) {
        view.scale = (Float) animator.getAnimatedValue();
        view.invalidate();
    }

    static void _lambda$CVUn9IsntA3i1a_eV17RNtvgnFw(OverlayView view, ValueAnimator animator) {
        view.overlayAlpha = (Float) animator.getAnimatedValue();
        view.invalidate();
    }

    static void _lambda$r628ZfExpF5rISjrxBN_YUr2aHw(OverlayView view, ValueAnimator animator) {
        view.progress = (Float) animator.getAnimatedValue();
        view.invalidate();
    }

    static void _lambda$ycYgYHqy15_W5eACpNkCNBQUfUI(OverlayView view, ValueAnimator animator) {
        view.colour = (Integer) animator.getAnimatedValue();
        view.invalidate();
    }
}
