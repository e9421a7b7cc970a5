package app.core;

import java.util.Calendar;
import java.util.Date;

/**
 * Date checks the inbox uses to choose how a message's date is written.
 */
public final class DateHelper {

    private DateHelper() {
    }

    /** Whether the date falls in the current calendar year of the device's time zone. */
    public static boolean isThisYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Whether both dates fall on the same calendar day in the device's time zone. */
    public static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
