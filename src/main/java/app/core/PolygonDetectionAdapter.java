/*
 * Feeds DetectionFrames to the library's PolygonView by rebuilding the library's DetectedFrame
 * from each frame's result, polygon, orientation and size.
 */
package app.core;

import net.syvodor.snap.camera.ContourDetectorFrameHandler;
import net.syvodor.snap.lib.detector.DetectionResult;
import net.syvodor.snap.ui.PolygonView;

public final class PolygonDetectionAdapter implements DetectionResultHandler {

    private final PolygonView polygonView;

    PolygonDetectionAdapter(PolygonView polygonView) {
        this.polygonView = polygonView;
    }

    @Override
    public boolean handleFrame(DetectionFrame frame) {
        // The result is mapped by constant name, so both enums need matching names or valueOf
        // throws.
        this.polygonView.handleResult(new ContourDetectorFrameHandler.DetectedFrame(
            Enum.valueOf(DetectionResult.class, frame.result().toString()),
            frame.polygon(),
            frame.orientation(),
            frame.width(),
            frame.height()));
        return false;
    }

}
