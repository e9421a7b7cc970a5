/*
 * Declares callbacks for a detection outcome: failure, a result flagged with an error along with
 * its points, success with points, or decoded barcode text.
 */
package net.syvodor.snap.lib.detector;

import android.graphics.PointF;

import java.util.List;

public interface CameraDetectorListener {

  void onDetectionFailed(DetectionResult msg);

  void onDetectionWithError(DetectionResult msg, List<PointF> points);

  void onDetectionOK(List<PointF> points);

  void onBarcodeDetectionOK(String decodedText);

}
