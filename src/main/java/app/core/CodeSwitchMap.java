/*
 * Assigns case numbers 1 to 7 to seven TargetAction constants by ordinal, for switching on the
 * enum. PAYMENT_REQUEST and EMPTY keep the array default 0.
 */
package app.core;

public final class CodeSwitchMap {
    public static final int[] $SwitchMap$app$core$TargetAction;

    static {
        // The array is sized from values(), so every ordinal is a valid index, including those of
        // unmapped constants.
        int[] map = new int[TargetAction.values().length];
        $SwitchMap$app$core$TargetAction = map;
        map[TargetAction.DAILY_LIMIT.ordinal()] = 1;
        map[TargetAction.INBOX_MESSAGES.ordinal()] = 2;
        map[TargetAction.IN_APP_BASKET.ordinal()] = 3;
        map[TargetAction.IN_APP_TPA_BASKET.ordinal()] = 4;
        map[TargetAction.TRANSACTION.ordinal()] = 5;
        map[TargetAction.ONBOARDING.ordinal()] = 6;
        map[TargetAction.SAE_ENROLLMENT.ordinal()] = 7;
    }
}
