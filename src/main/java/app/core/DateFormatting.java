package app.core;

import android.content.Context;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date helpers of the transactions search's date sheet. */
public final class DateFormatting {
    private DateFormatting() {
    }

    /** The start of the given day (month 0-based, as DatePickerDialog gives it). */
    public static Calendar calendarForDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /** A date as shown in the sheet's from/to fields: the medium date format of the device's locale. */
    public static String formatDateForDisplay(Context context, Date date) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date);
    }
}
