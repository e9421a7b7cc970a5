package app.core;

/**
 * How often a planned payment repeats; R.array.flags names the first six in this order. An account's flags
 * are the frequencies it allows.
 */
public enum Flag {
    ONCE,
    WEEK,
    MONTH,
    QUARTER,
    HALF_YEAR,
    YEAR,
    DAILY,
    BI_WEEKLY,
    FOUR_WEEKLY,
    HALF_YEARLY
}
