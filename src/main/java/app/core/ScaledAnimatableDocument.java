/*
 * An abstract animatable document view that sets its initial image width percentage to 0.43 right
 * after the base initialization, so this value replaces any value the base init sets.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmelin.core.animations.AnimatableDocument;

public abstract class ScaledAnimatableDocument extends AnimatableDocument {
    public ScaledAnimatableDocument(Context context) {
        super(context);
    }

    public ScaledAnimatableDocument(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaledAnimatableDocument(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        setInitialImageWidthPercentage(0.43F);
    }
}
