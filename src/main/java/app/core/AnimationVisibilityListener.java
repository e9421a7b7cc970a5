/*
 * Hides a view while an animator runs and shows it again when the animator ends: onAnimationStart
 * sets it INVISIBLE and onAnimationEnd sets it VISIBLE.
 */
package app.core;

import android.animation.Animator;
import android.view.View;

public final class AnimationVisibilityListener implements Animator.AnimatorListener {
    final View view;

    public AnimationVisibilityListener(View view) {
        this.view = view;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // A cancelled Animator still reports onAnimationEnd, so the view is made visible after a
        // cancel too.
        this.view.setVisibility(View.VISIBLE);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.view.setVisibility(View.INVISIBLE);
    }
}
