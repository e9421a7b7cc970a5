/*
 * Maps ScanState ordinals to case numbers 1 to 4 in the order IDLE, SEARCHING, SCANNING, FINISHED.
 * Unlisted constants stay 0.
 */
package app.core;

public final class ScanStateSwitchMap {
    public static final int[] $SwitchMap$app$core$ScanState;

    static {
        int[] map = new int[ScanState.values().length];
        $SwitchMap$app$core$ScanState = map;
        map[ScanState.IDLE.ordinal()] = 1;
        map[ScanState.SEARCHING.ordinal()] = 2;
        map[ScanState.SCANNING.ordinal()] = 3;
        map[ScanState.FINISHED.ordinal()] = 4;
    }
}
