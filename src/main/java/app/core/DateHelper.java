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
}
