/*
 * Holds a date and currency caption settings, and treats two headers as the same whenever their
 * dates fall on the same calendar day. The comparison and hash both go through Calendar in the
 * default time zone and locale.
 */
package app.core;

import java.util.Calendar;
import java.util.Date;

public final class HeaderDay {
    final boolean addCurrencyCaption;
    final Date transactionDate;
    final String currency;

    /**
     * The date must not be null, because its getTime is called here.
     */
    public HeaderDay(Date date, boolean addCurrencyCaption, String currency) {
        this.addCurrencyCaption = addCurrencyCaption;
        this.currency = currency;
        // Copy so later changes to the caller's Date do not affect this header
        this.transactionDate = new Date(date.getTime());
    }

    // Two headers are equal when they fall on the same calendar day
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof HeaderDay)) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        Date originalDate = this.transactionDate;
        calendar.setTime(originalDate);
        Date originalDate2 = ((HeaderDay) other).transactionDate;
        calendar2.setTime(originalDate2);
        // Calendar fields 6, 2 and 1 are day of year, month and year; the XOR expression is true
        // only when both month and year match. The currency and the caption flag are ignored.
        if (calendar.get(6) == calendar2.get(6)) {
            return !(calendar.get(2) == calendar2.get(2) ^ true) && !(true ^ (calendar.get(1) == calendar2.get(1)));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.transactionDate);
        // Year times 1000 plus day of year; since day of year never exceeds 366, different days of
        // one year never share a hash, and equal headers always hash alike.
        return calendar.get(1) * 1000 + calendar.get(6);
    }
}
