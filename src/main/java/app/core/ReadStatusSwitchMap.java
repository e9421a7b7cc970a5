package app.core;

/**
 * Maps ReadState ordinals to switch case numbers. Constants not listed stay 0.
 */
public final class ReadStatusSwitchMap {
    public static final int[] $SwitchMap$app$core$StopCondition;

    static {
        int[] map = new int[ReadState.values().length];
        $SwitchMap$app$core$StopCondition = map;
        map[ReadState.FAILED_CAN_CONTINUE.ordinal()] = 1;
        map[ReadState.FAILED_FATAL.ordinal()] = 2;
    }
}
