/*
 * ProgressBar that moves its progress linearly to a target value over a given time, reusing one
 * ObjectAnimator on the progress property.
 */
package com.jallelor.sdk.ui.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

public class ProgressView extends ProgressBar {

    /**
     * Built with a single value, so each start animates from the progress read at that moment.
     */
    private ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", 0);

    public ProgressView(Context context) {
        super(context);
        configureAnimator();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureAnimator();
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureAnimator();
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        configureAnimator();
    }


    private void configureAnimator() {
        // Starting another animator on this view's progress property cancels this one.
        animator.setAutoCancel(true);
        animator.setInterpolator(new LinearInterpolator());
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    /**
     * For example, at progress 40, animateProgress(100, 600) runs from 40 to 100 over 600 ms;
     * calling it mid-run restarts from the current progress.
     */
    public void animateProgress(int to, long duration) {
        animator.setIntValues(to);
        animator.setDuration(duration);
        animator.start();
    }
}
