package app.core;

/**
 * How often an insurance agreement's cost is paid; the keys of its "Costs" details are these names
 * (DetailsAdapter shows one cost row for each).
 */
public enum PaymentFrequency {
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
