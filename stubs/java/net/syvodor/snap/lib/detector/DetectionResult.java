// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves.
package net.syvodor.snap.lib.detector;

public enum DetectionResult {
    OK,
    OK_BUT_TOO_SMALL,
    OK_BUT_BAD_ANGLES,
    OK_BUT_BAD_ASPECT_RATIO,
    OK_OFF_CENTER,
    ERROR_NOTHING_DETECTED,
    ERROR_TOO_DARK,
    ERROR_TOO_NOISY
}
