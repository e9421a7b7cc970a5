/*
 * Builds a table indexed by FilterDateRange ordinal that gives five of its constants the numbers 1
 * to 5.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class DateRangeSwitchMap {
    public static final int[] $SwitchMap$app$core$FilterDateRange;

    static {
        // The array is sized to every constant, so any constant not set below keeps the default 0.
        int[] ordinals = new int[FilterDateRange.values().length];
        $SwitchMap$app$core$FilterDateRange = ordinals;
        ordinals[FilterDateRange.THREE_MONTHS.ordinal()] = 1;
        ordinals[FilterDateRange.SIX_MONTHS.ordinal()] = 2;
        ordinals[FilterDateRange.TWELVE_MONTHS.ordinal()] = 3;
        ordinals[FilterDateRange.CURRENT_YEAR.ordinal()] = 4;
        ordinals[FilterDateRange.BETWEEN_ONE_AND_TWO_YEARS_AGO.ordinal()] = 5;
    }
}
