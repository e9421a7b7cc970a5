/*
 * Switch lookup tables indexed by RelativeDay ordinal: one numbers YESTERDAY, TODAY, TOMORROW and
 * OTHER as 1 to 4, while the other gives OTHER 1 and every other constant 0.
 */
package app.core;

public final class DayTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$RelativeDay;
    public static final int[] $SwitchMap$app$core$RelativeDay$;

    static {
        int[] dayOrdinals = new int[RelativeDay.values().length];
        $SwitchMap$app$core$RelativeDay$ = dayOrdinals;
        dayOrdinals[RelativeDay.YESTERDAY.ordinal()] = 1;
        dayOrdinals[RelativeDay.TODAY.ordinal()] = 2;
        dayOrdinals[RelativeDay.TOMORROW.ordinal()] = 3;
        RelativeDay other = RelativeDay.OTHER;
        dayOrdinals[other.ordinal()] = 4;
        int[] otherOrdinals = new int[RelativeDay.values().length];
        $SwitchMap$app$core$RelativeDay = otherOrdinals;
        otherOrdinals[other.ordinal()] = 1;
    }
}
