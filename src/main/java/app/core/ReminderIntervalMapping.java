package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class ReminderIntervalMapping {
    public static final int[] $SwitchMap$app$core$ReminderInterval;

    static {
        // Indexed by ordinal, so reordering the enum is harmless; a constant added but not listed
        // here stays 0, which matches none of the numbered cases.
        int[] map = new int[ReminderInterval.values().length];
        $SwitchMap$app$core$ReminderInterval = map;
        map[ReminderInterval.ONCE.ordinal()] = 1;
        map[ReminderInterval.DAILY.ordinal()] = 2;
        map[ReminderInterval.WEEKLY.ordinal()] = 3;
        map[ReminderInterval.BIWEEKLY.ordinal()] = 4;
        map[ReminderInterval.MONTHLY.ordinal()] = 5;
        map[ReminderInterval.BIMONTHLY.ordinal()] = 6;
        map[ReminderInterval.QUARTERLY.ordinal()] = 7;
        map[ReminderInterval.HALFYEARLY.ordinal()] = 8;
        map[ReminderInterval.YEARLY.ordinal()] = 9;
    }
}
