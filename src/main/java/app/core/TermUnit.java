package app.core;

/** Units of a remaining term; R.array.remaining_term_units lists their names in this order. */
public enum TermUnit {
    DAYS,
    MONTHS,
    YEARS,
    INDEFINITE
}
