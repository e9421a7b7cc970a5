/*
 * Defines how a document detector is used: run detection on a bitmap or raw image bytes, then read
 * the detected polygon and line sets.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.List;

public interface DocumentDetector {

    List<CornerPoint> getHorizontalLines();

    List<PointF> getPolygon();

    DetectionOutcome detect(Bitmap bitmap);

    Bitmap processImage(Bitmap originalImage, List<PointF> polygon, int flags);

    DetectionOutcome detect(byte[] image);

    List<CornerPoint> getVerticalLines();

}
