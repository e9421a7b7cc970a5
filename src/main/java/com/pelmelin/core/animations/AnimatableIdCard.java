/*
 * Ties the scaled document base to the ID card drawables; the constructors only delegate, and init
 * adds the front and back image choices after the base setup.
 */
package com.pelmelin.core.animations;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmelin.core.R;

import app.core.ApiMarker;
import app.core.ScaledAnimatableDocument;

/**
 * AnimatableIdCard is {@link AnimatableObject} implementation
 * which represents an ID card with front and back images
 */
@ApiMarker
public class AnimatableIdCard extends ScaledAnimatableDocument {

    public AnimatableIdCard(Context context) {
        super(context);
    }

    public AnimatableIdCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatableIdCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        // Keeping this call first means the base init finishes before the card's two images are
        // set.
        super.init(context);
        setInitialFrontImageResource(R.drawable.id_card_front);
        setInitialBackImageResource(R.drawable.id_card_back);
    }

}
