package app.core;

import java.util.Calendar;
import java.util.Objects;

/**
 * Period of the transaction search's date filter: start and end (either may be open, null) and the preset
 * it matches (shortcut, null for a free range). DateSheetPresenter.resolveDateRangeShortcut /
 * DatePresenter.matchShortcut set the shortcut when the dates equal a preset.
 */
public final class DateRange {
    public final Calendar startDate;
    public final Calendar endDate;
    public final FilterDateRange shortcut;

    public DateRange(Calendar startDate, Calendar endDate, FilterDateRange shortcut) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.shortcut = shortcut;
    }

    /** The empty range: no dates, no preset (the filter's default; Kotlin default-arguments form). */
    public DateRange(byte marker) {
        this(null, null, null);
    }

    public final DateRange copy(Calendar startDate, Calendar endDate, FilterDateRange shortcut) {
        return new DateRange(startDate, endDate, shortcut);
    }

    /** Kotlin copy with defaults: a set bit of mask keeps this range's value for that argument (1 start, 2 end, 4 shortcut). */
    public static DateRange copy$default(DateRange range, Calendar startDate, Calendar endDate, FilterDateRange shortcut, int mask) {
        if ((mask & 1) != 0) {
            startDate = range.startDate;
        }
        if ((mask & 2) != 0) {
            endDate = range.endDate;
        }
        if ((mask & 4) != 0) {
            shortcut = range.shortcut;
        }
        return range.copy(startDate, endDate, shortcut);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRange)) {
            return false;
        }
        DateRange that = (DateRange) other;
        return Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate) && shortcut == that.shortcut;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startDate, endDate, shortcut);
    }

    @Override
    public String toString() {
        return "DateRange(startDate=" + (startDate == null ? null : startDate.getTime()) + ", endDate="
                + (endDate == null ? null : endDate.getTime()) + ", shortcut=" + shortcut + ")";
    }
}
