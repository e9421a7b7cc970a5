// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. This build
// has no scanner camera: no frame reaches the detector, so its result handlers are
// never called.
package net.syvodor.snap.camera;

import android.content.Context;
import android.graphics.PointF;

import net.syvodor.snap.lib.detector.DetectionResult;

import java.util.ArrayList;
import java.util.List;

public class ContourDetectorFrameHandler {

    private final List<ResultHandler> resultHandlers = new ArrayList<>();

    public ContourDetectorFrameHandler(Context context) {
    }

    public void addResultHandler(ResultHandler handler) {
        this.resultHandlers.add(handler);
    }

    public interface ResultHandler {
        boolean handleResult(DetectedFrame detectedFrame);
    }

    public static final class DetectedFrame {

        public final DetectionResult detectionResult;

        public final List<PointF> polygon;

        public final int frameOrientation;

        public final int frameWidth;

        public final int frameHeight;

        public DetectedFrame(DetectionResult detectionResult, List<PointF> polygon, int frameOrientation, int frameWidth, int frameHeight) {
            this.detectionResult = detectionResult;
            this.polygon = polygon;
            this.frameOrientation = frameOrientation;
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
        }
    }
}
