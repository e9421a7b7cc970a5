/*
 * Configures AnimatableDocument as a passport. init sets the image width percentage to 0.4 and
 * chooses the passport front and back drawables. CallSuper requires any subclass that overrides
 * init to call this one.
 */
package com.pelmelin.core.animations;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;

import com.pelmelin.core.R;

import app.core.ApiMarker;

@ApiMarker
public class AnimatablePassport extends AnimatableDocument {

    public AnimatablePassport(Context context) {
        super(context);
    }

    public AnimatablePassport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatablePassport(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @CallSuper
    @Override
    public void init(Context context) {
        super.init(context);

        setInitialImageWidthPercentage(0.4f);
        setInitialFrontImageResource(R.drawable.passport_front);
        setInitialBackImageResource(R.drawable.passport_back);
    }
}
