/*
 * AnimatableObject variant whose only change is in init, which sets the image width percentage to
 * 0.33.
 */
package com.pelmelin.core.animations;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;

import app.core.ApiMarker;

@ApiMarker
public class AnimatablePhone extends AnimatableObject {

    public AnimatablePhone(Context context) {
        super(context);
    }

    public AnimatablePhone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatablePhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @CallSuper
    @Override
    public void init(Context context) {
        super.init(context);
        // Runs after super.init, so it overrides any width value the base init sets.
        setInitialImageWidthPercentage(0.33f);
    }
}
