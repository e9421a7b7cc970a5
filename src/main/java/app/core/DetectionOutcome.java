package app.core;

/**
 * The outcome of a document detection, this package's copy of the detector's DetectionResult:
 * ImageWatermarker maps by ordinal, so the constants follow the library enum's order.
 */
public enum DetectionOutcome {
    OK,
    OK_BUT_TOO_SMALL,
    OK_BUT_BAD_ANGLES,
    OK_BUT_BAD_ASPECT_RATIO,
    OK_OFF_CENTER,
    ERROR_NOTHING_DETECTED,
    ERROR_TOO_DARK,
    ERROR_TOO_NOISY
}
