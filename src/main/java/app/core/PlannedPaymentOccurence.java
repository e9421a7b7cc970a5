package app.core;

/**
 * One execution date of a planned payment: year, month (0-based, as Calendar) and day.
 */
public final class PlannedPaymentOccurence {
    public final PlannedPayment payment;
    public final int year;
    public final int month;
    public final int day;

    public PlannedPaymentOccurence(PlannedPayment payment, int year, int month, int day) {
        this.payment = payment;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Whether both occurrences fall on the same day. */
    public final boolean isSameDateAs(PlannedPaymentOccurence other) {
        return other != null && this.day == other.day && this.month == other.month && this.year == other.year;
    }
}
