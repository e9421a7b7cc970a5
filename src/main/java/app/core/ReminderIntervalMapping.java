/*
 * Builds a static table that maps each listed PaymentFrequency, by its ordinal, to a case number
 * from 1 to 9, so a switch can branch on a frequency through this array.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class ReminderIntervalMapping {
    public static final int[] $SwitchMap$app$core$ReminderInterval;

    static {
        // Sized to cover every constant, so any frequency not set below keeps the value 0.
        int[] map = new int[PaymentFrequency.values().length];
        $SwitchMap$app$core$ReminderInterval = map;
        map[PaymentFrequency.ONCE.ordinal()] = 1;
        map[PaymentFrequency.DAILY.ordinal()] = 2;
        map[PaymentFrequency.WEEKLY.ordinal()] = 3;
        map[PaymentFrequency.BIWEEKLY.ordinal()] = 4;
        map[PaymentFrequency.MONTHLY.ordinal()] = 5;
        map[PaymentFrequency.BIMONTHLY.ordinal()] = 6;
        map[PaymentFrequency.QUARTERLY.ordinal()] = 7;
        map[PaymentFrequency.HALFYEARLY.ordinal()] = 8;
        map[PaymentFrequency.YEARLY.ordinal()] = 9;
    }
}
