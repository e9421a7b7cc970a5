package app.core;

/** What the transaction date sheet shows while the user picks: the pending (not yet applied) range. */
public final class DateSheetState {
    public final DateRange dateRange;

    public DateSheetState(DateRange dateRange) {
        this.dateRange = dateRange;
    }

    /** Nothing picked yet: the empty range (Kotlin default-arguments form). */
    public DateSheetState(byte marker) {
        this(new DateRange((byte) 0));
    }
}
