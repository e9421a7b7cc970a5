/*
 * Maps StopCondition ordinals to case numbers: FAILED_CAN_CONTINUE gives 1 and FAILED_FATAL gives
 * 2. Every other constant stays 0.
 */
package app.core;

public final class ReadStatusSwitchMap {
    public static final int[] $SwitchMap$app$core$StopCondition;

    static {
        int[] map = new int[StopCondition.values().length];
        $SwitchMap$app$core$StopCondition = map;
        map[StopCondition.FAILED_CAN_CONTINUE.ordinal()] = 1;
        map[StopCondition.FAILED_FATAL.ordinal()] = 2;
    }
}
