/*
 * Wraps one library Line2D so it can be returned as a CornerPoint; getLine returns that same
 * instance.
 */
package app.core;

import net.syvodor.snap.lib.detector.Line2D;

public final class Line2DSegment implements CornerPoint {

    private final Line2D line;

    public Line2DSegment(Line2D line) {
        this.line = line;
    }

    @Override
    public Line2D getLine() {
        return this.line;
    }

}
