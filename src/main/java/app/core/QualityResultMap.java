/*
 * Lookup from DetectionOutcome ordinals to case numbers 1 to 4 for the four OK variants. Any other
 * outcome maps to 0 because new int arrays start zeroed. The size comes from values().length, so
 * every ordinal is a valid index.
 */
package app.core;

public final class QualityResultMap {
    // Maps detection status ordinals to switch case indices.
    public static final int[] DETECTION_STATUS_SWITCH_MAP;

    static {
        int[] map = new int[DetectionOutcome.values().length];
        DETECTION_STATUS_SWITCH_MAP = map;
        map[DetectionOutcome.OK.ordinal()] = 1;
        map[DetectionOutcome.OK_BUT_BAD_ANGLES.ordinal()] = 2;
        map[DetectionOutcome.OK_BUT_TOO_SMALL.ordinal()] = 3;
        map[DetectionOutcome.OK_BUT_BAD_ASPECT_RATIO.ordinal()] = 4;
    }
}
