package app.core;

import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * The accelerate-decelerate curve run backwards: from the end value to the start.
 */
public final class ReverseInterpolator extends AccelerateDecelerateInterpolator {

    @Override
    public final float getInterpolation(float input) {
        return super.getInterpolation(1.0f - input);
    }
}
