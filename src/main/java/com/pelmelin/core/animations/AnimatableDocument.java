package com.pelmelin.core.animations;

import android.content.Context;
import android.util.AttributeSet;

import app.core.ApiMarker;

/**
 * Provides abstract implementation of {@link AnimatableObject} for documents with front and back images
 */
@ApiMarker
public abstract class AnimatableDocument extends AnimatableObject {

    /**
     * Each constructor forwards its arguments unchanged to AnimatableObject and adds no state, so
     * subclasses keep all three construction forms.
     */
    public AnimatableDocument(Context context) {
        super(context);
    }

    public AnimatableDocument(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatableDocument(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
