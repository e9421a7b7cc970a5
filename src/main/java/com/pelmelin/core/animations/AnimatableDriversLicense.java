/*
 * Ties the scaled document base to the driver's license drawables: the constructors pass straight
 * through, and init runs the base setup, then names the front and back images.
 */
package com.pelmelin.core.animations;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmelin.core.R;

import app.core.ApiMarker;
import app.core.ScaledAnimatableDocument;

/**
 * AnimatableDriversLicense is {@link AnimatableObject} implementation
 * which represents a driver's license with front and back images
 */
@ApiMarker
public class AnimatableDriversLicense extends ScaledAnimatableDocument {

    public AnimatableDriversLicense(Context context) {
        super(context);
    }

    public AnimatableDriversLicense(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatableDriversLicense(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        // Base setup runs first, so the two image choices below come after it rather than before
        // it.
        super.init(context);
        setInitialFrontImageResource(R.drawable.drivers_license_front);
        setInitialBackImageResource(R.drawable.drivers_license_back);
    }

}
