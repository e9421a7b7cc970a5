/*
 * Builds lookup tables that map each constant's ordinal in two enums to a small case number, so
 * switch statements elsewhere can branch on a fixed int.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class EnumSwitchMaps4 {
    public static final int[] $SwitchMap$app$core$TransactionFilterType;
    public static final int[] $SwitchMap$app$core$TransactionDirection;

    static {
        // Sized by the enum's constant count; ordinals not assigned below stay 0, a value none of
        // the assigned cases use.
        int[] directionMap = new int[TransactionDirection.values().length];
        $SwitchMap$app$core$TransactionDirection = directionMap;
        directionMap[TransactionDirection.CREDIT.ordinal()] = 1;
        directionMap[TransactionDirection.DEBIT.ordinal()] = 2;
        int[] filterMap = new int[TransactionFilterType.values().length];
        $SwitchMap$app$core$TransactionFilterType = filterMap;
        filterMap[TransactionFilterType.AMOUNT.ordinal()] = 1;
        filterMap[TransactionFilterType.ASPECT.ordinal()] = 2;
        filterMap[TransactionFilterType.DATE.ordinal()] = 3;
        filterMap[TransactionFilterType.TYPE.ordinal()] = 4;
    }
}
