/*
 * Maps ScanIdState ordinals to switch case numbers 1 to 4 for IDLE through FINISHED; any other
 * constant stays 0.
 */
package app.core;

public final class ScanStateSwitchMap {
    public static final int[] $SwitchMap$app$core$ScanState;

    static {
        int[] map = new int[ScanIdState.values().length];
        $SwitchMap$app$core$ScanState = map;
        map[ScanIdState.IDLE.ordinal()] = 1;
        map[ScanIdState.SEARCHING.ordinal()] = 2;
        map[ScanIdState.SCANNING.ordinal()] = 3;
        map[ScanIdState.FINISHED.ordinal()] = 4;
    }
}
