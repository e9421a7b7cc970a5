package app.core;

import android.graphics.PointF;

import java.util.List;

/**
 * The document detection of one camera frame: its result, the document polygon and the frame's
 * orientation and size. Result names match the scanner's DetectionResult names.
 */
public interface DetectionFrame {

    Result result();

    List<PointF> polygon();

    int orientation();

    int width();

    int height();

    enum Result {
        OK,
        OK_BUT_TOO_SMALL,
        OK_BUT_BAD_ANGLES,
        OK_BUT_BAD_ASPECT_RATIO,
        OK_OFF_CENTER,
        ERROR_NOTHING_DETECTED,
        ERROR_TOO_DARK,
        ERROR_TOO_NOISY
    }
}
