package app.core;

/**
 * How often a planned payment repeats; R.array.flags names them in this order. An account's flags
 * are the frequencies it allows.
 */
public enum Flag {
    ONCE,
    WEEK,
    MONTH,
    QUARTER,
    HALF_YEAR,
    YEAR
}
