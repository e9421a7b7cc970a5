/*
 * An immutable DetectionFrame whose getters return exactly the constructor's values. Being
 * package-private, it can only be built inside app.core.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

final class DetectionFrameImpl implements DetectionFrame {

    private final Result result;

    /**
     * Stored by reference, not copied, so later changes a caller makes to the list show through
     * polygon().
     */
    private final List<PointF> polygon;

    /**
     * Orientation, width and height are passed through unchanged, and no range is checked.
     */
    private final int orientation;

    private final int width;

    private final int height;

    DetectionFrameImpl(Result result, List<PointF> polygon, int orientation, int width, int height) {
        this.result = result;
        this.polygon = polygon;
        this.orientation = orientation;
        this.width = width;
        this.height = height;
    }

    @Override
    public Result result() {
        return this.result;
    }

    @Override
    public List<PointF> polygon() {
        return this.polygon;
    }

    @Override
    public int orientation() {
        return this.orientation;
    }

    @Override
    public int width() {
        return this.width;
    }

    @Override
    public int height() {
        return this.height;
    }
}
