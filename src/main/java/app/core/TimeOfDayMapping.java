/*
 * Maps each listed TimeOfDay constant's ordinal to switch case numbers 1 to 4, and any constant
 * not listed keeps the array default 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class TimeOfDayMapping {
    // Ordinal lookup table used by switches over TimeOfDay.
    public static final int[] $SwitchMap$app$core$TimeOfDay;

    static {
        int[] ordinals = new int[TimeOfDay.values().length];
        $SwitchMap$app$core$TimeOfDay = ordinals;
        ordinals[TimeOfDay.MORNING.ordinal()] = 1;
        ordinals[TimeOfDay.AFTERNOON.ordinal()] = 2;
        ordinals[TimeOfDay.EVENING.ordinal()] = 3;
        ordinals[TimeOfDay.NIGHT.ordinal()] = 4;
    }
}
