package app.core;

public final class QualityResultMap {
    // Maps detection status ordinals to switch case indices.
    public static final int[] DETECTION_STATUS_SWITCH_MAP;

    static {
        int[] map = new int[ContourDetectionStatus.values().length];
        DETECTION_STATUS_SWITCH_MAP = map;
        map[ContourDetectionStatus.OK.ordinal()] = 1;
        map[ContourDetectionStatus.OK_BUT_BAD_ANGLES.ordinal()] = 2;
        map[ContourDetectionStatus.OK_BUT_TOO_SMALL.ordinal()] = 3;
        map[ContourDetectionStatus.OK_BUT_BAD_ASPECT_RATIO.ordinal()] = 4;
    }
}
