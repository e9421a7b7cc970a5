package app.core;

/** How often a scheduled money transfer repeats. */
public enum Frequency2 {
    ONCE,
    DAILY,
    WEEKLY,
    BIWEEKLY,
    FOURWEEKLY,
    MONTHLY,
    BIMONTHLY,
    QUARTERLY,
    HALFYEARLY,
    YEARLY
}
