package app.core;

/** How often a reminder repeats, from once to yearly (the order ReminderIntervalMapping numbers them in). */
public enum ReminderInterval {
    ONCE,
    DAILY,
    WEEKLY,
    BIWEEKLY,
    MONTHLY,
    BIMONTHLY,
    QUARTERLY,
    HALFYEARLY,
    YEARLY
}
