/*
 * Sizes the layout to the largest 3:4 (width to height) box that fits the offered space, capped at
 * 960 by 1280. It passes that size to every animatable child before the base layout measures the
 * children inside it.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmelin.core.animations.AnimatableObject;

public class AspectRatioAnimationLayout extends RelativeLayout {
    public AspectRatioAnimationLayout(Context context) {
        super(context);
    }

    public AspectRatioAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.min(MeasureSpec.getSize(widthMeasureSpec), 960);
        int height = Math.min(MeasureSpec.getSize(heightMeasureSpec), 1280);
        // Height for the full width at 3:4; for example, width 900 gives 900 / 0.75 = 1200. If
        // that is taller than the available height, width is taken from the height instead: a
        // height of 1000 gives w = 750 and h = 1000.
        int h = Math.round((float) width / ((float) 3 / (float) 4));
        int w;
        if (h > height) {
            w = Math.round((float) height * ((float) 3 / (float) 4));
            h = height;
        } else {
            w = width;
        }

        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            // Other children get only normal RelativeLayout measuring.
            if (child instanceof AnimatableObject) {
                ((AnimatableObject) child).setInstructionCanvasSize(w, h);
            }
        }

        // EXACTLY specs force the base layout to use the computed box whatever the parent offered.
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }
}
