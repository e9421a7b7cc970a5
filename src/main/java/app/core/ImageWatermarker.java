/*
 * Adapts the library ContourDetector to the app's DocumentDetector interface. Detection results
 * are converted to the app's DetectionOutcome, raw Line2D values are wrapped as CornerPoint, and
 * polygon and image processing calls pass straight through.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.lib.detector.Line2D;

public final class ImageWatermarker implements DocumentDetector {

    public final ContourDetector detector;

    public ImageWatermarker() {
        this.detector = new ContourDetector();
    }

    // region document detector

    @Override
    public List<CornerPoint> getHorizontalLines() {
        List<CornerPoint> lines = new ArrayList<>();
        // A new list is built on each call, and each raw Line2D is wrapped one to one, keeping the
        // detector's order.
        for (Line2D raw : this.detector.getHorizontalLines()) {
            lines.add(new Line2DSegment(raw));
        }
        return lines;
    }

    @Override
    public List<PointF> getPolygon() {
        return this.detector.getPolygonF();
    }

    @Override
    public DetectionOutcome detect(Bitmap bitmap) {
        // The conversion works by ordinal, so DetectionOutcome must declare its constants in the
        // same order as the library's result enum. An ordinal beyond DetectionOutcome's range
        // throws ArrayIndexOutOfBoundsException.
        return DetectionOutcome.values()[this.detector.detect(bitmap).ordinal()];
    }

    @Override
    public Bitmap processImage(Bitmap originalImage, List<PointF> polygon, int flags) {
        return this.detector.processImageF(originalImage, polygon, flags);
    }

    @Override
    public DetectionOutcome detect(byte[] image) {
        return DetectionOutcome.values()[this.detector.detect(image).ordinal()];
    }

    @Override
    public List<CornerPoint> getVerticalLines() {
        List<CornerPoint> lines = new ArrayList<>();
        for (Line2D raw : this.detector.getVerticalLines()) {
            lines.add(new Line2DSegment(raw));
        }
        return lines;
    }

    // endregion

}
