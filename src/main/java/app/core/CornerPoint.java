package app.core;

import net.syvodor.snap.lib.detector.Line2D;

/**
 * A line the document detector found along an edge of the page (see DocumentDetector); the
 * cropping screen draws them.
 */
public interface CornerPoint {

    Line2D getLine();
}
