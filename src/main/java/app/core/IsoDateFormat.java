/*
 * Formats and parses dates with SimpleDateFormat and Calendar. The static methods take an explicit
 * pattern, locale and zone. A lazily created English instance adds ISO output with a colon in the
 * zone offset, ISO parsing, and truncation of a moment to the start of its day. configure
 * overwrites the shared default locale and zone and loads two patterns from string resources, so
 * any code relying on those defaults depends on it having run first. Nearly every method also
 * advances the shared flowCounter and flowToggle fields, so the order of calls matters.
 */
package app.core;

import android.content.res.Resources;
import android.view.ViewConfiguration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class IsoDateFormat {
    /**
     * parseIso parses in this zone.
     */
    public static final TimeZone GMT_ZONE;
    /**
     * Starts as Europe/Amsterdam and is replaced by configure. parseCalendar parses in this zone,
     * and toDate truncates days in it.
     */
    public static TimeZone defaultZone;
    /**
     * Both patterns stay empty until configure reads them from string resources.
     */
    public static String defaultPattern = "";
    public static String altPattern = "";
    private static final TimeZone UTC_ZONE;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static IsoDateFormat instance;
    /**
     * Filled by initTables in the static block. decodeString reads charTable as its lookup grid
     * and sentinel as the key it passes to GridCipher.
     */
    private static char[] charTable;
    private static char sentinel = '\0';
    // Counters stepped throughout the class; their parity selects some branches
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    private static Locale defaultLocale;
    /**
     * Public and mutable on the shared singleton, so assigning it changes the locale used by every
     * later formatIso, parseCalendar, parseIso and toDate call.
     */
    public Locale locale;

    static {
        // initTables runs first in the static block, so decodeString's table and key are set
        // before any method can use them.
        initTables();
        UTC_ZONE = TimeZone.getTimeZone("UTC");
        GMT_ZONE = TimeZone.getTimeZone("GMT");
        defaultLocale = Locale.ENGLISH;
        defaultZone = TimeZone.getTimeZone("Europe/Amsterdam");
        flowCounter = (flowToggle + 97) % 128;
    }

    /**
     * A null locale leaves the field null; getInstance only ever passes English.
     */
    private IsoDateFormat(Locale locale) {
        if (locale != null) {
            this.locale = locale;
            flowToggle = (flowCounter + 117) % 128;
        }
        flowCounter = (flowToggle + 57) % 128;
    }

    /**
     * Returns null for a null date. Otherwise it builds a new SimpleDateFormat on each call and
     * sets the given zone, so one instant prints differently per zone: with pattern HH, 12:00 GMT
     * prints 13 in Europe/Amsterdam winter time.
     */
    public static String formatDate(Date date, String pattern, Locale locale, TimeZone zone) {
        flowToggle = (flowCounter + 27) % 128;
        String formatted;
        if (date == null) {
            formatted = null;
        } else {
            boolean hasLocale;
            if (locale != null) {
                hasLocale = true;
            } else {
                hasLocale = false;
            }

            if (!hasLocale) {
                flowCounter = (flowToggle + 117) % 128;
                boolean even;
                if (flowCounter % 2 != 0) {
                    even = false;
                } else {
                    even = true;
                }

                if (!even) {
                    Locale english = Locale.ENGLISH;
                    ArithmeticException error = new ArithmeticException("divide by zero");
                    throw error;
                }

                locale = Locale.ENGLISH;
            }

            DateFormat format = new SimpleDateFormat(pattern, locale);
            format.setTimeZone(zone);
            formatted = format.format(date);
        }

        return formatted;
    }


    /**
     * Sets the defaults that later calls read: parseDate falls back to defaultLocale, while
     * parseCalendar and toDate use defaultZone. Resources.getString throws
     * Resources.NotFoundException for an unknown id, which would leave the locale and zone already
     * replaced but the patterns unchanged.
     */
    public static void configure(Resources resources, Locale locale, TimeZone zone) {
        flowToggle = (flowCounter + 47) % 128;
        defaultLocale = locale;
        defaultZone = zone;
        defaultPattern = resources.getString(AppResources.StringIds.defaultPattern);
        altPattern = resources.getString(AppResources.StringIds.altPattern);
        flowToggle = (flowCounter + 95) % 128;
    }

    // Decodes character pairs by looking them up in a grid over the character table
    private static String decodeString(char[] encoded, int length, byte shift) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] table = charTable;
        char key = sentinel;
        char[] decoded = new char[length];
        int pairLength = length;
        // An odd length leaves the last character outside the pairs, and it is shifted down by
        // shift on its own. With length 5, characters 0-1 and 2-3 are paired and character 4 is
        // handled alone.
        if (length % 2 != 0) {
            pairLength = length - 1;
            decoded[pairLength] = (char) (encoded[pairLength] - shift);
        }

        if (pairLength > 1) {
            flowToggle = (flowCounter + 35) % 128;
            for (int index = 0; index < pairLength; index += 2) {
                char first = encoded[index];
                int nextIndex = index + 1;
                char second = encoded[nextIndex];
                // Unequal characters are located by row and column in the grid. A shared column
                // moves each one's row through GridCipher.step, and a shared row moves each one's
                // column. Any other pair swaps columns, with each character keeping its own row.
                if (first != second) {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        flowCounter = (flowToggle + 67) % 128;
                        int shiftedFirst = GridCipher.step(firstRow, key);
                        int shiftedSecond = GridCipher.step(secondRow, key);
                        decoded[index] = table[GridCipher.cellIndex(shiftedFirst, firstColumn, key)];
                        decoded[nextIndex] = table[GridCipher.cellIndex(shiftedSecond, secondColumn, key)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = GridCipher.step(firstColumn, key);
                        int shiftedSecond = GridCipher.step(secondColumn, key);
                        decoded[index] = table[GridCipher.cellIndex(firstRow, shiftedFirst, key)];
                        decoded[nextIndex] = table[GridCipher.cellIndex(secondRow, shiftedSecond, key)];
                    } else {
                        decoded[index] = table[GridCipher.cellIndex(firstRow, secondColumn, key)];
                        decoded[nextIndex] = table[GridCipher.cellIndex(secondRow, firstColumn, key)];
                    }
                } else {
                    // Equal characters skip the grid and are shifted arithmetically instead. The
                    // branch is chosen by the parity of flowCounter + 59, and that sum modulo 128
                    // is also stored in flowToggle.
                    int state = flowCounter + 59;
                    flowToggle = state % 128;
                    if (state % 2 == 0) {
                        decoded[index] = (char) (first << shift);
                        decoded[index - 1] = (char) (second + shift);
                    } else {
                        decoded[index] = (char) (first - shift);
                        decoded[nextIndex] = (char) (second - shift);
                    }
                }
            }
        }

        return new String(decoded);
    }

    /**
     * A null locale falls back to English. The Calendar holds the current time in zone, which
     * callers such as toDate then overwrite with setTime.
     */
    public static Calendar getCalendar(TimeZone zone, Locale locale) {
        flowCounter = (flowToggle + 105) % 128;
        boolean hasLocale;
        if (locale != null) {
            hasLocale = true;
        } else {
            hasLocale = false;
        }

        if (!hasLocale) {
            flowToggle = (flowCounter + 55) % 128;
            locale = Locale.ENGLISH;
        }

        Calendar calendar = Calendar.getInstance(zone, locale);
        return calendar;
    }

    /**
     * Later calls return the same object, so its locale field is shared by every caller.
     */
    public static IsoDateFormat getInstance() {
        flowCounter = (flowToggle + 99) % 128;
        if (instance == null) {
            Locale english = Locale.ENGLISH;
            instance = new IsoDateFormat(english);
        }

        flowToggle = (flowCounter + 11) % 128;
        return instance;
    }

    /**
     * Reads Calendar.YEAR (field 1) in the device default zone, not defaultZone, so an instant
     * near a year boundary can report a different year than defaultZone would give. A null date
     * returns 0, and so does either caught exception.
     */
    public static int getYear(Date date) {
        flowCounter = (flowToggle + 13) % 128;
        boolean missing;
        if (date == null) {
            missing = true;
        } else {
            missing = false;
        }

        if (!missing) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int year;
            try {
                year = calendar.get(1);
            } catch (IllegalArgumentException e) {
                year = 0;
                return year;
            } catch (ArrayIndexOutOfBoundsException e) {
                year = 0;
                return year;
            }

            return year;
        } else {
            flowToggle = (flowCounter + 93) % 128;
            return 0;
        }
    }

    /**
     * A null locale falls back to defaultLocale, which is English until configure changes it.
     * Unparseable text returns null instead of throwing ParseException. DateFormat.parse(String)
     * may stop before the end of the text, so trailing characters do not by themselves cause a
     * failure.
     */
    public static Date parseDate(String text, String pattern, Locale locale, TimeZone zone) {
        flowCounter = (flowToggle + 95) % 128;
        if (TextKt.isBlank(text)) {
            int state = flowCounter + 19;
            flowToggle = state % 128;
            if (state % 2 == 0) {
                throw new NullPointerException();
            }
            return null;
        }

        if (locale == null) {
            locale = defaultLocale;
        }

        DateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(zone);

        Date date;
        try {
            date = format.parse(text);
        } catch (ParseException e) {
            date = null;
            return date;
        }

        int state = flowCounter + 59;
        flowToggle = state % 128;
        if (state % 2 == 0) {
            throw new NullPointerException();
        }

        return date;
    }

    /**
     * Called from the static initializer; sets the key and table that decodeString reads.
     */
    static void initTables() {
        sentinel = 2;
        charTable = new char[]{};
    }

    public final String formatIso(Calendar calendar) {
        String formatted;
        if (calendar == null) {
            int state = flowCounter + 87;
            flowToggle = state % 128;
            formatted = null;
        } else {
            // Passing the calendar's own zone makes the printed offset match it, and the Z letter
            // prints that offset as a sign plus four digits.
            formatted = formatDate(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ssZ", this.locale, calendar.getTimeZone());
            flowToggle = (flowCounter + 77) % 128;
        }

        if (formatted == null) {
            flowToggle = (flowCounter + 43) % 128;
            flowToggle = (flowCounter + 117) % 128;
            return null;
        }

        // Puts a colon into the zone offset, e.g. +0100 becomes +01:00
        StringBuilder builder = new StringBuilder();
        // The date and time fill 19 characters, and the sign and two hour digits fill the next 3,
        // so index 22 falls just before the offset's minutes. This assumes a four-digit year.
        builder.append(formatted.substring(0, 22));
        builder.append(":");
        builder.append(formatted.substring(22));
        String result = builder.toString();
        int state = flowToggle + 43;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            Object[] missing = null;
            int length = missing.length;
        }

        return result;
    }

    public final Calendar parseCalendar(String text) {
        String normalized = text.replace("", "+00:00");
        StringBuilder builder = new StringBuilder();
        builder.append(normalized.substring(0, 22));
        builder.append(normalized.substring(23));
        String trimmed = builder.toString();
        // Calendar.getInstance(Locale) uses the device default zone; only the instant parsed below
        // comes from the text.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // parseDate reads the text in defaultZone, but an offset matched by the Z letter overrides
        // that zone.
        calendar.setTime(parseDate(trimmed, "yyyy-MM-dd'T'HH:mm:ssZ", this.locale, defaultZone));
        flowToggle = (flowCounter + 9) % 128;
        return calendar;
    }

    /**
     * Builds its pattern at call time through decodeString, then parses in GMT with this
     * instance's locale, returning null for unparseable text.
     */
    public final Date parseIso(String text) {
        flowToggle = (flowCounter + 69) % 128;
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        byte shift = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 51);
        // For any minimum fling velocity below 65536 the shift by 16 gives 0, so the requested
        // length is 10. intern returns one shared String for equal patterns.
        String pattern = decodeString(new char[]{}, 10 - (minimumFlingVelocity >> 16), shift).intern();
        Date date = parseDate(text, pattern, this.locale, GMT_ZONE);
        flowCounter = (flowToggle + 45) % 128;
        return date;
    }

    /** A date as the backend sends it (yyyy-MM-dd); same as parseIso. */
    public final Date parseDateFromServer(String text) {
        // Adds nothing of its own, so it shares parseIso's GMT zone and its null result for
        // unparseable text.
        return parseIso(text);
    }

    /** The day a moment falls on (midnight in defaultZone), used to group items by date. */
    public final Date toDate(Date moment) {
        // HOUR_OF_DAY is cleared rather than HOUR, so afternoon times also drop to 00:00: 08:15
        // and 22:40 on the same local day give equal Dates. A null moment makes Calendar.setTime
        // throw.
        Calendar calendar = getCalendar(defaultZone, this.locale);
        calendar.setTime(moment);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static TimeZone getDefaultZone() {
        // Returns the current shared value: whatever configure last set, or Europe/Amsterdam
        // before that.
        return defaultZone;
    }
}
