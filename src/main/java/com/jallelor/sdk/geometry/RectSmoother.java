/*
 * Smooths a rectangle edge by edge: each of four ExpSmoothers, built with the same decay, gets one
 * edge, and updateFromRect copies what each reports into the public fields, which getSmoothedRect
 * turns back into a RectF.
 */
package com.jallelor.sdk.geometry;

import android.graphics.RectF;

import static com.jallelor.sdk.geometry.GeometryUtils.doubleToFloat;
import static com.jallelor.sdk.geometry.GeometryUtils.floatToDouble;

public class RectSmoother {

    private final ExpSmoother leftSmoother, topSmoother, rightSmoother, bottomSmoother;

    public double left, top, right, bottom;

    public RectSmoother(double decay) {
        leftSmoother = new ExpSmoother(decay);
        topSmoother = new ExpSmoother(decay);
        rightSmoother = new ExpSmoother(decay);
        bottomSmoother = new ExpSmoother(decay);
    }

    /**
     * Only the smoothers are reset; the public fields keep their last values until the next
     * update.
     */
    public void reset() {
        leftSmoother.reset();
        topSmoother.reset();
        rightSmoother.reset();
        bottomSmoother.reset();
    }

    public void updateFromRect(RectF rect) {
        // floatToDouble passes an edge such as 0.1f as 0.1 rather than its binary widening.
        leftSmoother.update(floatToDouble(rect.left));
        left = leftSmoother.getValue();
        topSmoother.update(floatToDouble(rect.top));
        top = topSmoother.getValue();
        rightSmoother.update(floatToDouble(rect.right));
        right = rightSmoother.getValue();
        bottomSmoother.update(floatToDouble(rect.bottom));
        bottom = bottomSmoother.getValue();
    }

    public RectF getSmoothedRect() {
        return new RectF(doubleToFloat(left), doubleToFloat(top), doubleToFloat(right), doubleToFloat(bottom));
    }
}
