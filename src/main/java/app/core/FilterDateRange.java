package app.core;

/** The preset periods of the transaction date filter (DateSheetPresenter). */
public enum FilterDateRange {
    THREE_MONTHS,
    SIX_MONTHS,
    TWELVE_MONTHS,
    CURRENT_YEAR,
    BETWEEN_ONE_AND_TWO_YEARS_AGO
}
