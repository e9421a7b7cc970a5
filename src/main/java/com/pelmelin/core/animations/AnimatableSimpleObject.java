/*
 * AnimatableObject variant that differs only in init, where the touch point scale factor is set to
 * 0.
 */
package com.pelmelin.core.animations;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;

import app.core.ApiMarker;

@ApiMarker
public class AnimatableSimpleObject extends AnimatableObject {

    public AnimatableSimpleObject(Context context) {
        super(context);
    }

    public AnimatableSimpleObject(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatableSimpleObject(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @CallSuper
    @Override
    public void init(Context context) {
        super.init(context);
        // Applied after super.init, so it replaces any factor the base init sets.
        setTouchPointScaleFactor(0);
    }
}
